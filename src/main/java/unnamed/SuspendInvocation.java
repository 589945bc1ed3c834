/*
 * Continuation object for `SuspendingOperation.execute`: it keeps the resume result and `label`
 * state between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvocation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingOperation this$0;

    public SuspendInvocation(SuspendingOperation operation, Continuation continuation) {
        super(continuation);
        this.this$0 = operation;
    }

    /**
     * Stores the resume value, sets the sign bit of `label`, and re-enters `execute` with this
     * same continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
