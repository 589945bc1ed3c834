package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElementKey extends CoroutineContext.Key {
}
