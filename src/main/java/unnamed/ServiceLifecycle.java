/*
 * Tracks a foreground service's lifecycle as a single byte, starting at INITIALIZED. handleEvent
 * moves it by mapping each LifecycleEvent through a switch-map table of ordinals.
 */
package unnamed;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ServiceLifecycle {
    public static final byte DESTROYED = 0, INITIALIZED = 1, CREATED = 2, STARTED = 3, RESUMED = 4;

    public final SystemForegroundService service;
    public byte state = INITIALIZED;

    public ServiceLifecycle(SystemForegroundService service) {
        this.service = service;
    }

    public final void handleEvent(LifecycleEvent event) {
        // The case labels are switch-map indexes, not ordinals; several events share a target
        // state. Any event the table maps to none of the six cases throws.
        switch (LifecycleEventSwitchMap.$SwitchMap$unnamed$LifecycleEvent[event.ordinal()]) {
            case 1:
            case 5:
                state = CREATED;
                break;
            case 2:
            case 4:
                state = STARTED;
                break;
            case 3:
                state = RESUMED;
                break;
            case 6:
                state = DESTROYED;
                break;
            default:
                throw new IllegalArgumentException(event + " has no target state");
        }
    }
}
