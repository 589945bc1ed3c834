package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ScopedCoroutine {
    public final ContextHandle context;
    public final Continuation delegate;

    public ScopedCoroutine(ContextHandle context, Continuation delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    public abstract void onCompleted(Object result);

    public abstract void tryResume(Object value);
}
