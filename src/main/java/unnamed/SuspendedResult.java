package unnamed;

public abstract class SuspendedResult {

	public static final Object SUSPENDED;

	static {
		Object suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
		SUSPENDED = suspended;
	}
}
