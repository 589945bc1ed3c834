/*
 * Read-only List view that forwards get and size to a wrapped list. Changes to that list show
 * through, and add or set throw as AbstractList's defaults do.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class StringBacking extends AbstractList {
    public final List list;

    public StringBacking(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
