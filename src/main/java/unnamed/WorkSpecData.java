/*
 * The full description of one work item: state, worker and merger class names, input and output
 * data, timing, constraints, backoff, quota policy, scheduling overrides, stop reason and trace
 * tag. A bitmask in the constructor swaps chosen arguments for defaults.
 */
package unnamed;

public final class WorkSpecData {
    public String id;
    public WorkState state;
    public String workerClassName;
    public String inputMergerClassName;
    public WorkData input;
    public WorkData output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints;
    public int runAttemptCount;
    public BackoffPolicyKind backoffPolicy;
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean expedited;
    public QuotaPolicy outOfQuotaPolicy;
    public int periodCount;
    public long nextScheduleTimeOverride;
    public int nextScheduleTimeOverrideGeneration;
    public int stopReason;
    public String traceTag;
    public Boolean backoffOnSystemInterruptions;

    /**
     * Bit n of defaults gives slot n its default value (callers pass 0, false or null there).
     * Slot 19 has no argument, so later arguments sit one slot higher.
     */
    public WorkSpecData(String id, WorkState state, String workerClassName, String inputMergerClassName, WorkData input, WorkData output,
            long initialDelay, long intervalDuration, long flexDuration, WorkConstraints constraints, int runAttemptCount,
            BackoffPolicyKind backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration,
            long scheduleRequestedAt, boolean expedited, QuotaPolicy outOfQuotaPolicy, int periodCount, long nextScheduleTimeOverride,
            int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag, Boolean backoffOnSystemInterruptions, int defaults) {
        // Bits 0, 2, 6, 7, 8, 10, 14, 16, 18, 19, 21, 23 and 24 are never tested, so id,
        // workerClassName and the other unchecked fields always take their argument.
        this.id = id;
        this.state = (defaults & 2) != 0 ? WorkState.ENQUEUED : state;
        this.workerClassName = workerClassName;
        // For example, defaults = 2 | 16 = 18 gives state ENQUEUED and input EMPTY, and leaves the
        // merger name as passed.
        this.inputMergerClassName = (defaults & 8) != 0 ? "androidx.work.OverwritingInputMerger" : inputMergerClassName;
        // Defaulted input and output share the single EMPTY instance, so a change to its values
        // map would reach every spec defaulted this way.
        this.input = (defaults & 16) != 0 ? WorkData.EMPTY : input;
        this.output = (defaults & 32) != 0 ? WorkData.EMPTY : output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        // Every spec defaulted here shares NONE, including its mutable flags and trigger set.
        this.constraints = (defaults & 512) != 0 ? WorkConstraints.NONE : constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = (defaults & 2048) != 0 ? BackoffPolicyKind.EXPONENTIAL : backoffPolicy;
        // With bit 12 (4096) set, backoffDelayDuration becomes 30000.
        this.backoffDelayDuration = (defaults & 4096) != 0 ? 30000L : backoffDelayDuration;
        this.lastEnqueueTime = (defaults & 8192) != 0 ? -1L : lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = (defaults & 32768) != 0 ? -1L : scheduleRequestedAt;
        this.expedited = expedited;
        // With bit 17 (131072) set, the policy becomes RUN_AS_NON_EXPEDITED_WORK_REQUEST.
        this.outOfQuotaPolicy = (defaults & 131072) != 0 ? QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST : outOfQuotaPolicy;
        this.periodCount = periodCount;
        // With bit 20 (1048576) set, the override becomes Long.MAX_VALUE.
        this.nextScheduleTimeOverride = (defaults & 1048576) != 0 ? Long.MAX_VALUE : nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        // With bit 22 (4194304) set, stopReason becomes -256.
        this.stopReason = (defaults & 4194304) != 0 ? -256 : stopReason;
        this.traceTag = traceTag;
        this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
    }
}
