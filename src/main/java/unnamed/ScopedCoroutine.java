/*
 * Base for coroutines holding a context and a delegate continuation; subclasses define completion
 * and resumption through onCompleted and tryResume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ScopedCoroutine {
    public final CoroutineContext context;
    public final Continuation delegate;

    public ScopedCoroutine(CoroutineContext context, Continuation delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    public abstract void onCompleted(Object result);

    public abstract void tryResume(Object value);
}
