/*
 * Resumes a coroutine continuation with the given result object, passed on as is.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchUtils {
    public static void resumeCancellable(Object result, Continuation continuation) {
        continuation.resumeWith(result);
    }
}
