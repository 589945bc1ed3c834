/*
 * Tracks one task's completion under a lock and hands the task to a ListenerQueue once it is
 * complete.
 */
package unnamed;

public final class PendingTask {
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean complete;
    public Object result;
    public Exception failure;

    public final void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            // A failed task and an unfinished task both report false.
            return complete && failure == null;
        }
    }

    public final void flushListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        // The flush runs after the lock is released, so listeners never run while it is held; an
        // incomplete task flushes nothing.
        listeners.flush(this);
    }
}
