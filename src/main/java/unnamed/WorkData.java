/*
 * Key-value work data; the constructor copies the entries of another instance, or starts empty
 * when given null.
 */
package unnamed;

import java.util.HashMap;

public final class WorkData {
    public static final WorkData EMPTY = new WorkData(null);
    public final HashMap values = new HashMap();

    public WorkData(WorkData other) {
        if (other != null) {
            values.putAll(other.values);
        }
    }
}
