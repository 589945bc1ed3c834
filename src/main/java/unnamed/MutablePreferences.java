/*
 * Maps PreferenceKey objects to values; set replaces a key's earlier value.
 */
package unnamed;

import java.util.HashMap;

public final class MutablePreferences {
    public final HashMap values = new HashMap();

    public void set(PreferenceKey key, Object value) {
        values.put(key, value);
    }
}
