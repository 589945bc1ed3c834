package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES;
    public static final Logger PERMIT;
    public static final Logger TAKEN;
    public static final Logger BROKEN;
    public static final Logger CANCELLED;
    public static final int SEGMENT_SIZE = Internals.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");

    static {
        MAX_SPIN_CYCLES = Internals.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new Logger((byte) 14, "PERMIT");
        TAKEN = new Logger((byte) 14, "TAKEN");
        BROKEN = new Logger((byte) 14, "BROKEN");
        CANCELLED = new Logger((byte) 14, "CANCELLED");
    }
}
