package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {

  public final BodyInvoker body;
  public int state;
  public BodyInvoker callee;
  public Object result;
  public ContextHolder context;

  public ContinuationWrapper(BodyInvoker body, ContinuationImpl parent) {
    super(parent);
    this.body = body;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stored before re-entering the body, which receives this object and reads the value from it.
    this.result = result;
    // Flag the state so the resumed call knows it is continuing, not starting.
    state |= Integer.MIN_VALUE;
    return body.invoke(null, null, this);
  }
}
