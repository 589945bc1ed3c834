/*
 * Holds the resume state for a suspending call into owner's process method: the last result, the
 * state label and a scope.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendContinuation extends ContinuationImpl {
   public final SuspendTarget owner;
   public Object result;
   public int label;
   public CoroutineScope scope;

   public SuspendContinuation(SuspendTarget owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label flags that process is being resumed with this continuation rather
      // than called fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, false, this);
   }
}
