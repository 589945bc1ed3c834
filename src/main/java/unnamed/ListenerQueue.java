/*
 * Queues dispatchers from any thread and, on flush, hands each the task in first-in first-out
 * order. The lock is held only while polling, so dispatchResult runs unlocked and a dispatcher
 * added during a flush is still reached by it.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ListenerQueue {
    public final ArrayDeque queue = new ArrayDeque();

    public final void add(ExecutorDispatcher dispatcher) {
        synchronized (queue) {
            queue.add(dispatcher);
        }
    }

    public final void flush(PendingTask task) {
        while (true) {
            ExecutorDispatcher dispatcher;
            synchronized (queue) {
                dispatcher = (ExecutorDispatcher) queue.poll();
            }
            if (dispatcher == null) {
                return;
            }
            dispatcher.dispatchResult(task);
        }
    }
}
