/*
 * Runs one deferred callback, chosen by kind, casting first and second to the types that kind
 * expects. Kind 15 hands a typeface to a FontCallback. Kind 17 asks the maps API for a tile
 * overlay tile. Kind 18 reports a sign-in failure. Kind 19 tries to resolve a failed connection.
 * Kinds 20 and 21 report a task's completion or failure to an ExecutorDispatcher's callback, and
 * any other kind reports the task's result as a success. If the objects do not match the kind, run
 * fails with ClassCastException.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DispatchRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                ((FontCallback) first).retrieved((android.graphics.Typeface) second);
                return;
            case 17: {
                TileRequest request = (TileRequest) first;
                // The owner's primary value is the overlay id string and its secondary value is
                // the API object; the request itself is passed last, after its zoom.
                ChannelHandler owner = request.owner;
                ((MapsFlutterApi) owner.secondary).getTileOverlayTile((String) owner.primary, (TileCoords) second, request.zoom, request);
                return;
            }
            case 18:
                ((SignInFailureListener) first).onSignInFailed((ConnectionStatus) second);
                return;
            case 19: {
                ErrorResolver resolver = (ErrorResolver) first;
                FailedConnection failed = (FailedConnection) second;
                // While resolving is off, neither a dialog nor a failure result is produced.
                if (!resolver.resolving) {
                    return;
                }
                int code = failed.status.errorCode;
                PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
                // A non-null resolution intent leads to the error dialog; with none, the pending
                // error is cleared before the failure result is sent with the failed connection's
                // client id.
                if (availability.errorResolutionIntent(code, resolver.getActivity(), "d") != null) {
                    availability.showErrorDialog(resolver.getActivity(), code, 2, resolver);
                    return;
                }
                resolver.pendingError.set(null);
                resolver.failWithResult(failed.status, failed.clientId);
                return;
            }
            case 20: {
                ExecutorDispatcher dispatcher = (ExecutorDispatcher) first;
                // The callback is only checked under the dispatcher's lock; the listener is called
                // after the lock is released, so it never runs while holding the lock.
                synchronized (dispatcher.lock) {
                    if (dispatcher.callback == null) {
                        return;
                    }
                }
                ((CompletionListener) dispatcher.callback).onComplete((PendingTask) second);
                return;
            }
            case 21:
                ((TaskCallback) ((ExecutorDispatcher) first).callback).onFailure(((PendingTask) second).failure);
                return;
            // Every kind not listed above lands here, so an unexpected kind value is treated as a
            // success report.
            default:
                ((TaskCallback) ((ExecutorDispatcher) first).callback).onSuccess(((PendingTask) second).result);
        }
    }
}
