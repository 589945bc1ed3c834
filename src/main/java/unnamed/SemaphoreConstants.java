package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES;
    public static final Logger PERMIT;
    public static final Logger TAKEN;
    public static final Logger BROKEN;
    public static final Logger CANCELLED;
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);

    static {
        MAX_SPIN_CYCLES = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
        PERMIT = new Logger((byte) 14, "PERMIT");
        TAKEN = new Logger((byte) 14, "TAKEN");
        BROKEN = new Logger((byte) 14, "BROKEN");
        CANCELLED = new Logger((byte) 14, "CANCELLED");
    }
}
