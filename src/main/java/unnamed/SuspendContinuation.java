package unnamed;

public final class SuspendContinuation extends ContinuationBase {
   public final SuspendTarget owner;
   public Object result;
   public int label;
   public ScopeHandle scope;

   public SuspendContinuation(SuspendTarget owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process((ScopeHandle)null, false, this);
   }
}
