package unnamed;

import kotlin.Result;

public abstract class SuspendedResult {

	public static final Object SUSPENDED;

	static {
		Object suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
		SUSPENDED = Result.constructor_impl(suspended);
	}
}
