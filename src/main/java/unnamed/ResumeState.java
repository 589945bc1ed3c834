/*
 * Continuation that stores the resumed result, sets the sign bit of label while keeping its lower
 * bits, and calls owner.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {

    public final Owner owner;
    public int label;
    public Object result;

    public ResumeState(Owner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;

        return owner.resume(null, this);
    }

}
