/*
 * Suspend lambda that stores a double preference in one of two ways, chosen by a variant byte that
 * depends on which constructor was used. Variant 0 writes the value as a string through a
 * preference store's editor and commits it. Variant 1 sets it under a typed key in mutable
 * preferences. invoke builds a fresh copy through create and runs it at once, since neither
 * variant suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveDoubleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final double value;

    public final byte variant;

    /**
     * Variant 0 holds the store given at construction; variant 1 holds the receiver bound in
     * create.
     */
    public Object target;
    public final Object key;

    public SaveDoubleSuspendLambda(double value, PreferencesStore store, String key, Continuation continuation) {
        super(2, continuation);

        this.key = key;
        this.target = store;
        this.value = value;

        this.variant = 0;
    }

    public SaveDoubleSuspendLambda(PreferenceKey key, double value, Continuation continuation) {
        super(2, continuation);

        this.key = key;
        this.value = value;

        this.variant = 1;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0:
                return new SaveDoubleSuspendLambda(
                        this.value,
                        (PreferencesStore) this.target,
                        (String) this.key,
                        completion
                );
            default:
                SaveDoubleSuspendLambda prefsLambda = new SaveDoubleSuspendLambda(
                        (PreferenceKey) this.key,
                        this.value,
                        completion
                );
                prefsLambda.target = value;
                return prefsLambda;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.variant) {
            case 0:
                // The receiver is cast to CoroutineScope here, but variant 0's create does not use
                // it.
                return (
                        (SaveDoubleSuspendLambda) this.create(
                            (CoroutineScope) receiver,
                            (Continuation) completion
                    )
                ).invokeSuspend(
                    Unit.INSTANCE
                );
            default:
                return (
                        (SaveDoubleSuspendLambda) this.create(
                            (MutablePreferences) receiver,
                            (Continuation) completion
                    )
                ).invokeSuspend(
                    Unit.INSTANCE
                );
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A failed incoming result is rethrown before any write happens.
                ResultKt.throwOnFailure(result);
                // The double becomes text through string concatenation, e.g. 2.5 is saved as
                // "2.5", and the boolean from the commit is returned.
                return ((PreferencesStore) this.target).getPreferences().edit().putString(
                    (String) this.key,
                    this.value + ""
                ).commit();
            default:
                // Only this branch reads the receiver from target, and it returns Unit after the
                // set.
                MutablePreferences prefs = (MutablePreferences) this.target;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                prefs.set(
                    (PreferenceKey) this.key,
                    this.value
                );
                return Unit.INSTANCE;
        }
    }
}
