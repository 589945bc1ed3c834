/*
 * Completes a PendingTask at most once, with either a result or a failure, then wakes its
 * listeners.
 */
package unnamed;

public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public final void setSuccess(Object result) {
        complete(result, null);
    }

    public final void setFailure(Exception failure) {
        complete(null, failure);
    }

    private void complete(Object result, Exception failure) {
        synchronized (task.lock) {
            // A later completion returns here, so the first result or failure stands.
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = result;
            task.failure = failure;
        }
        // Listeners are flushed after the lock is released, so their callbacks never run while
        // task.lock is held.
        task.listeners.flush(task);
    }
}
