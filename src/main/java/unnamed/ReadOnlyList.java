/*
 * AbstractList whose iterators are IndexedListIterator instances, starting at index 0 or at the
 * given index.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractList {
    @Override
    public Iterator iterator() {
        return new IndexedListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new IndexedListIterator(this, index);
    }
}
