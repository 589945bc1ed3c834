/*
 * Ties an error resolver to the lifecycle of one activity, and ignores callbacks for any other
 * activity. On start it marks the resolver as resolving and, if no error is pending and the task
 * is not yet complete, checks the services again. On stop it clears that mark. On destroy it
 * unregisters itself, drops the activity and cancels the resolver.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityHost implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    /**
     * Set after construction; the start, stop and destroy callbacks all dereference it.
     */
    public ErrorResolver resolver;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }

    public final Activity getHostActivity() {
        return activity;
    }

    @Override
    public final void onActivityStarted(Activity a) {
        if (a != activity) {
            return;
        }
        resolver.markResolving();
        if (resolver.pendingError.get() == null && !resolver.taskSource.task.complete) {
            resolver.checkPlayServices();
        }
    }

    @Override
    public final void onActivityStopped(Activity a) {
        if (a == activity) {
            resolver.clearResolving();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity a) {
        if (a != activity) {
            return;
        }
        a.getApplication().unregisterActivityLifecycleCallbacks(this);
        activity = null;
        resolver.cancelOnDestroy();
    }

    @Override
    public final void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public final void onActivityResumed(Activity a) {
    }

    @Override
    public final void onActivityPaused(Activity a) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
