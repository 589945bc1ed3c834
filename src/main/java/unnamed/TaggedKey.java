/*
 * Coroutine context key; its constructor ignores the byte argument it is given.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TaggedKey implements CoroutineContext.Key {
    public TaggedKey(byte kind) {
    }
}
