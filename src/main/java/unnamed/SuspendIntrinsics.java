package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendIntrinsics {
    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
