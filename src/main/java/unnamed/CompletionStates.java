package unnamed;

import kotlin.ResultKt;

import kotlinx.coroutines.CompletedExceptionally;

public final class CompletionStates {
    /** A state completed with an exception becomes a failed Result; any other state is the value. */
    public static Object toResult(Object state) {
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }
}
