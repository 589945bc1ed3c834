/*
 * Runs a step on a value with a Kotlin continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingOperation {
    Object execute(Object value, Continuation continuation);
}
