package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class BlockingDispatcher {
    public static final DispatcherBase INSTANCE = new DispatcherBase(Dispatchers.getIO());
}
