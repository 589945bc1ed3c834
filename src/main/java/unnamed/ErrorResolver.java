/*
 * Ties a Google Play services availability check to a pending task. checkPlayServices completes
 * the task's source with success when the check returns 0; otherwise it records the failure and
 * posts it to a main-looper handler. The pendingError slot holds at most one failure awaiting
 * resolution, and postError, onCancel and restoreState all share it. A cancelled dialog or a
 * destroyed host fails the task. taskSource must be assigned before checkPlayServices,
 * failWithResult or cancelOnDestroy run, because each of them dereferences it.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class ErrorResolver implements DialogInterface.OnCancelListener {
   public final ActivityHost host;
   public volatile boolean resolving;
   public final AtomicReference pendingError;
   public final LooperHandler handler;
   public TaskSource taskSource;

   public ErrorResolver(ActivityHost host) {
      this.host = host;
      // A null value means no failure is waiting to be resolved.
      this.pendingError = new AtomicReference(null);
      // The handler is bound to the main looper, so posted failures are dispatched there rather
      // than on the calling thread.
      this.handler = new LooperHandler(Looper.getMainLooper(), (byte)0);
   }

   public final Activity getActivity() {
      Activity activity = this.host.getHostActivity();
      RuntimeChecks.checkNotNull(activity);
      return activity;
   }

   public final void restoreState(Bundle bundle) {
      FailedConnection failed = null;
      // A null bundle leaves pendingError untouched. A bundle without resolving_error set clears
      // it to null.
      if (bundle != null) {
         if (bundle.getBoolean("resolving_error", false)) {
            ConnectionStatus result = new ConnectionStatus(bundle.getInt("failed_status"), (PendingIntent)bundle.getParcelable("failed_resolution"), null);
            // A saved state that has no client id is restored with -1.
            int clientId = bundle.getInt("failed_client_id", -1);
            failed = new FailedConnection(result, clientId);
         }

         this.pendingError.set(failed);
      }

   }

   public final void cancelOnDestroy() {
      this.taskSource.setFailure(new CancellationException("Host activity was destroyed before Google Play services could be made available."));
   }

   public final void onStart() {
   }

   public final void markResolving() {
      this.resolving = true;
   }

   public final void clearResolving() {
      this.resolving = false;
   }

   public final void failWithResult(ConnectionStatus result, int clientId) {
      String message = result.message;
      String text;
      // A failure that has no message gets the generic connection text.
      if (message == null) {
         text = "Error connecting to Google Play services";
      } else {
         text = result.message;
      }

      TaskSource source = this.taskSource;
      int errorCode = result.errorCode;
      StatusException failure = new StatusException(new Status(errorCode, text, result.resolution, result));
      PendingTask task = source.task;
      // The task is marked complete with the failure while its lock is held, and listeners are
      // flushed only after the lock is released.
      synchronized(task.lock) {
         task.checkNotComplete();
         task.complete = true;
         task.failure = failure;
      }

      task.listeners.flush(task);
   }

   public final void checkPlayServices() {
      Activity activity = this.host.getHostActivity();
      if (activity == null) {
         // Without a host activity the check cannot run, so the task fails at once with status 8
         // and no message.
         this.taskSource.setFailure(new StatusException(new Status(8, null, null, null)));
      } else {
         int status = PlayServicesChecker.INSTANCE.checkAvailability(activity, PlayServicesVersion.MIN_APK_VERSION);
         TaskSource source = this.taskSource;
         if (status == 0) {
            source.setSuccess(null);
         } else {
            PendingTask task = source.task;
            boolean complete;
            // Completion is read under the task's lock, so no error is posted for a task that has
            // already finished.
            synchronized(task.lock) {
               complete = task.complete;
            }

            if (!complete) {
               ConnectionStatus result = new ConnectionStatus(status, null, null);
               this.postError(result, 0);
            }
         }

      }
   }

   public final void postError(ConnectionStatus result, int clientId) {
      FailedConnection failed = new FailedConnection(result, clientId);
      AtomicReference pending = this.pendingError;

      // The failure is installed only into an empty slot. If another failure is already pending,
      // the method returns without posting, which keeps at most one dispatch outstanding. The loop
      // retries only if the slot was emptied between the failed swap and the get.
      while(!pending.compareAndSet(null, failed)) {
         if (pending.get() != null) {
            return;
         }
      }

      this.handler.post(new DispatchRunnable(this, failed, (byte)19));
   }

   public final void onCancel(DialogInterface dialog) {
      // A cancelled dialog becomes status 13. It reuses the pending client id, or -1 when none is
      // pending, and clears the slot before failing the task.
      ConnectionStatus result = new ConnectionStatus(13, null, null);
      AtomicReference pending = this.pendingError;
      FailedConnection failed = (FailedConnection)pending.get();
      int clientId;
      if (failed == null) {
         clientId = -1;
      } else {
         clientId = failed.clientId;
      }

      pending.set(null);
      this.failWithResult(result, clientId);
   }
}
