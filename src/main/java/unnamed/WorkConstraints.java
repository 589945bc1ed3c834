/*
 * Work constraints as a content-trigger set plus three flags. The constructor copies another
 * instance, or starts empty for null, as NONE does.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class WorkConstraints {
    public static final WorkConstraints NONE = new WorkConstraints(null);
    public final LinkedHashSet contentTriggers = new LinkedHashSet();
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;

    public WorkConstraints(WorkConstraints other) {
        if (other != null) {
            // The entries are copied into this instance's own set, so later changes to other's set
            // do not reach it.
            contentTriggers.addAll(other.contentTriggers);
            requiresBatteryNotLow = other.requiresBatteryNotLow;
            requiresCharging = other.requiresCharging;
            requiresDeviceIdle = other.requiresDeviceIdle;
        }
    }
}
