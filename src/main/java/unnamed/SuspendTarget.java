/*
 * Callback taking a coroutine scope, a flag and a continuation, and returning an Object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface SuspendTarget {
    Object process(CoroutineScope scope, boolean flag, SuspendContinuation continuation);
}
