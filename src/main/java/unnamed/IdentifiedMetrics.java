/*
 * Wraps display metrics with a sequence number taken from a counter shared by the whole class.
 */
package unnamed;

import android.util.DisplayMetrics;

final public class IdentifiedMetrics {
    /**
     * The first instance gets Integer.MIN_VALUE, the next gets MIN_VALUE + 1, and so on.
     */
    public static int nextId = Integer.MIN_VALUE;

    public final DisplayMetrics metrics;
    public final int instanceId;

    public IdentifiedMetrics(DisplayMetrics metrics) {
        this.metrics = metrics;
        this.instanceId = nextId++;
    }
}
