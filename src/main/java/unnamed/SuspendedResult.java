/*
 * Caches Kotlin's COROUTINE_SUSPENDED marker, which a suspending function returns when it suspends
 * instead of completing.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SuspendedResult {

	public static final Object SUSPENDED;

	static {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		SUSPENDED = suspended;
	}
}
