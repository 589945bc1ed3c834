/*
 * Keeps map entries in a list and a TreeMap; once mutable is false, changes are refused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/** Sorted entries: the first ones in entryList, the rest in overflowEntries. */
public final class ArraySortedMap {
    public final ArrayList entryList = new ArrayList();
    public final TreeMap overflowEntries = new TreeMap();
    public boolean mutable = true;

    public void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Removes an entry by list position and returns its value. When the map is frozen,
     * checkMutable first throws UnsupportedOperationException and the list stays unchanged.
     */
    public Object removeEntryAt(int index) {
        checkMutable();
        return ((Map.Entry) entryList.remove(index)).getValue();
    }
}
