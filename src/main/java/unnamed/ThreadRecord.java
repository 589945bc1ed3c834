/*
 * Pairs a fixed thread id with mutable details that can be replaced later on.
 */
package unnamed;

public final class ThreadRecord {
    public final long threadId;
    public Object details;

    public ThreadRecord(long threadId, Object details) {
        this.threadId = threadId;
        this.details = details;
    }
}
