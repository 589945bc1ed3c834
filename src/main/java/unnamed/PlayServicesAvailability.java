/*
 * Acts on the package check inherited from PlayServicesChecker. makeAvailable returns a task that
 * succeeds at once when the check gives 0; otherwise it links an ErrorResolver to an ActivityHost
 * registered for the activity's lifecycle and starts resolution. The dialog and the notification
 * both turn a nonzero code into a status message via ConnectionResults, and the dialog's button
 * launches the intent from errorResolutionIntent.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class PlayServicesAvailability extends PlayServicesChecker {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();
    public static final String TITLE = "Google Play services";

    public final int isAvailable(Context context, int minVersion) {
        return checkAvailability(context, minVersion);
    }

    public final PendingTask makeAvailable(Activity activity) {
        TaskSource source = new TaskSource();
        // A zero result needs no resolution, so the task succeeds immediately with a null result.
        if (isAvailable(activity, PlayServicesVersion.MIN_APK_VERSION) == 0) {
            source.setSuccess(null);
            return source.task;
        }
        // The host and the resolver are linked both ways before the host is registered for
        // lifecycle callbacks.
        ActivityHost host = new ActivityHost(activity);
        ErrorResolver resolver = new ErrorResolver(host);
        host.resolver = resolver;
        activity.getApplication().registerActivityLifecycleCallbacks(host);
        // The task source is attached before checking starts, so the resolver can complete the
        // task returned here.
        resolver.taskSource = source;
        resolver.markResolving();
        resolver.checkPlayServices();
        return source.task;
    }

    public final Intent errorResolutionIntent(int code, Context context, String tag) {
        // Codes 1 and 2 give a store link for PACKAGE, code 3 its app details settings; any other
        // code, including 0, gives null.
        switch (code) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE)).setPackage("com.android.vending");
            case 3:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + PACKAGE));
            default:
                return null;
        }
    }

    public final boolean showErrorDialog(Activity activity, int code, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        // Nothing is shown for a null activity or a zero code, and false reports that no dialog
        // appeared.
        if (activity == null || code == 0) {
            return false;
        }
        Intent intent = errorResolutionIntent(code, activity, "d");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(TITLE).setMessage(ConnectionResults.statusString(code)).setOnCancelListener(cancelListener);
        // With no intent, OK only dismisses the dialog, which still shows the status text.
        if (intent == null) {
            builder.setPositiveButton(android.R.string.ok, null);
        } else {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                // When the cancel listener is the ErrorResolver, its pending error is cleared
                // before the intent is launched.
                if (cancelListener instanceof ErrorResolver) {
                    ((ErrorResolver) cancelListener).pendingError.set(null);
                }
                activity.startActivityForResult(intent, requestCode);
            });
        }
        builder.show();
        return true;
    }

    public final void showErrorNotification(Context context, int code, PendingIntent intent) {
        if (code == 0) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context).setSmallIcon(android.R.drawable.stat_sys_warning).setContentTitle(TITLE).setContentText(ConnectionResults.statusString(code)).setAutoCancel(true).setContentIntent(intent);
        // From Android O a notification needs a channel; creating a channel whose id already
        // exists is harmless, so this runs on each call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("play_services", TITLE, NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId("play_services");
        }
        // The fixed id 1000 makes each new notification replace the one posted earlier here.
        manager.notify(1000, builder.build());
    }
}
