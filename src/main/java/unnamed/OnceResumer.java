/*
 * Coroutine wrapper that lets its result reach the delegate once, arbitrated by an int decision
 * field that is changed atomically through Unsafe.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class OnceResumer extends ScopedCoroutine {
    /**
     * Raw offset of the decision field, looked up once by reflection; if the field is missing,
     * class initialization fails.
     */
    public static final long DECISION_OFFSET;
    private volatile int _decision$volatile;

    static {
        try {
            Field field = OnceResumer.class.getDeclaredField("_decision$volatile");
            DECISION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(field);
        } catch (NoSuchFieldException t) {
            throw new ExceptionInInitializerError(t);
        }
    }

    public OnceResumer(CoroutineContext context, Continuation delegate) {
        super(context, delegate);
    }

    @Override
    public final void onCompleted(Object result) {
        this.tryResume(result);
    }

    @Override
    public final void tryResume(Object value) {
        int decision;
        // The loop reads the decision again whenever the compare-and-swap loses to a concurrent
        // change.
        while (true) {
            decision = UnsafeAccess.UNSAFE.getIntVolatile(this, DECISION_OFFSET);
            switch (decision) {
                case 0:
                    // 0 -> 2 marks the result as delivered before suspension
                    if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, DECISION_OFFSET, 0, 2)) {
                        return;
                    }
                    break;
                // In state 1 the value is wrapped as a result and resumed through the intercepted
                // delegate, so it runs on the delegate's dispatcher. Any other state is a second
                // resume and fails with "Already resumed".
                case 1:
                    Continuation intercept = IntrinsicsKt.intercepted(this.delegate);
                    DispatchUtils.resumeCancellable(CompletionStates.toResult(value), intercept);
                    return;
                default:
                    Checks.illegalState("Already resumed");
                    return;
            }
        }
    }
}
