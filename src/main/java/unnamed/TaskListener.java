/*
 * A task callback whose byte kind picks what it reports. Kind 4 forwards success as null,
 * discarding the result, and kind 3 forwards a failure's message under a fixed error code. Every
 * other kind, and the opposite outcome for these two, is ignored.
 */
package unnamed;

public final class TaskListener implements TaskCallback {
    public final ResultCallback callback;
    public final byte kind;

    public TaskListener(ResultCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        if (kind == 4) {
            callback.success(null);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        if (kind == 3) {
            callback.error("GoogleApiAvailability.makeGooglePlayServicesAvailable", exception.getMessage());
        }
    }
}
