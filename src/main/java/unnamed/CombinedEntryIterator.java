/*
 * Iterates a sorted map's entries in two phases, first the indexed `entryList` and then the
 * entries of `overflowEntries`. The overflow iterator is created lazily and cached, so it is only
 * made once the array phase is done or `hasNext` needs it. `index` and `nextCalled` are shared
 * between `next` and `remove`, so `remove` acts on whichever phase produced the last element.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class CombinedEntryIterator implements Iterator {
    public boolean nextCalled;
    public Iterator mapIterator;
    public final ArraySortedMap map;
    /**
     * Position of the last returned array element; starts at -1 so the first `next` reads slot 0,
     * and keeps growing past the list size once the overflow phase begins.
     */
    public int index;

    public CombinedEntryIterator(ArraySortedMap map) {
        this.map = map;
        this.index = -1;
    }

    /**
     * Cached on first use so every later call continues the same overflow traversal instead of
     * restarting it.
     */
    public final Iterator getEntryIterator() {
        Iterator it = this.mapIterator;
        if (it == null) {
            it = this.map.overflowEntries.entrySet().iterator();
            this.mapIterator = it;
        }
        return it;
    }

    @Override
    public final boolean hasNext() {
        int i = this.index;
        ArraySortedMap map = this.map;
        // Checking `isEmpty` first avoids creating the overflow iterator when there is nothing to
        // walk.
        return i + 1 < map.entryList.size() || !map.overflowEntries.isEmpty() && getEntryIterator().hasNext();
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        int i = this.index + 1;
        this.index = i;
        ArraySortedMap map = this.map;
        return i < map.entryList.size() ? (Map.Entry) map.entryList.get(this.index) : (Map.Entry) getEntryIterator().next();
    }

    @Override
    public final void remove() {
        if (this.nextCalled) {
            this.nextCalled = false;
            ArraySortedMap map = this.map;
            map.checkMutable();
            int i = this.index;
            // When the removed element came from the array, the index is stepped back so the
            // element shifted into this slot is returned next; e.g. removing at index 2 sets index
            // to 1, and the next call reads slot 2 again.
            if (i < map.entryList.size()) {
                map.removeEntryAt(this.index);
                this.index--;
                return;
            }
            getEntryIterator().remove();
            return;
        }
        Fail.illegalState("remove() was called before next()");
    }
}
