package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class Coroutines {
    public static Object withContext(DispatchContext context, BinaryFunction block, Continuation continuation) {
        return BuildersKt.withContext(context.context, block, continuation);
    }
}
