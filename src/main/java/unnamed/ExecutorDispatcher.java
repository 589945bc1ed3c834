/*
 * Hands a completed task to a callback on an executor, and the constructor overload fixes which
 * completions get through. Mode 0, with a completion listener, dispatches every task. Mode 1
 * dispatches only tasks that were not successful, and mode 2 only successful ones. Each dispatch
 * wraps the dispatcher and task in a DispatchRunnable whose tag matches the mode.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher {
   public final byte mode;
   public final Object callback;
   public final Executor executor;
   public final Object lock;

   public ExecutorDispatcher(TaskExecutor executor, TaskCallback callback) {
      this.mode = 1;
      this.lock = new Object();
      this.executor = executor;
      this.callback = callback;
   }

   public ExecutorDispatcher(TaskExecutor executor, TaskCallback callback, byte kind) {
      // The kind argument is ignored; choosing this overload is what sets mode 2.
      this.mode = 2;
      this.lock = new Object();
      this.executor = executor;
      this.callback = callback;
   }

   public ExecutorDispatcher(Executor executor, CompletionListener callback) {
      this.mode = 0;
      this.lock = new Object();
      this.executor = executor;
      this.callback = callback;
   }

   public final void dispatchResult(PendingTask task) {
      // Any mode other than 0 or 1 falls to the default branch, which dispatches only on success.
      switch (this.mode) {
         case 0:
            synchronized(this.lock) {
            }

            this.executor.execute(new DispatchRunnable(this, task, (byte)20));
            break;
         case 1:
            if (!task.isSuccessful()) {
               synchronized(this.lock) {
               }

               this.executor.execute(new DispatchRunnable(this, task, (byte)21));
            }
            break;
         default:
            if (task.isSuccessful()) {
               synchronized(this.lock) {
               }

               this.executor.execute(new DispatchRunnable(this, task, (byte)22));
            }
      }

   }
}
