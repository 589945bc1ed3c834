package unnamed;

public final class LifecycleDispatchRunnable implements Runnable {
    public final ServiceLifecycle lifecycle;
    public final LifecycleEvent event;
    public boolean ran;

    public LifecycleDispatchRunnable(ServiceLifecycle lifecycle, LifecycleEvent event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    @Override
    public final void run() {
        // Run early by the next dispatch, so the copy still queued must not deliver again.
        if (!ran) {
            ran = true;
            lifecycle.handleEvent(event);
        }
    }
}
