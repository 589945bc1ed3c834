/*
 * Read-only List view over a StringBacking that reads every element through the delegate. get
 * returns elements as String and getRaw returns them uncast. Iterators wrap the delegate's own
 * iterators. addRejected throws, and AbstractList's default mutators throw
 * UnsupportedOperationException too.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements StringList, RandomAccess {

    public final StringBacking delegate;

    public ReadOnlyStringList(StringBacking delegate) {
        this.delegate = delegate;
    }

    public List asUnmodifiableList() {
        // Wraps the backing list itself, so later changes to it show through this view.
        return Collections.unmodifiableList(delegate.list);
    }

    public void addRejected(CodedInput e) {
        throw new UnsupportedOperationException();
    }

    public StringList asRandomAccessList() {
        // Returns this view, which already declares RandomAccess.
        return this;
    }

    public Object getRaw(int index) {
        return delegate.list.get(index);
    }

    public Object get(int index) {
        // The cast throws ClassCastException if the backing holds a non-String at index.
        return (String) delegate.get(index);
    }

    public Iterator iterator() {
        DelegatingIterator iterator = new DelegatingIterator();

        // The wrapper is set to the delegate's iterator before it is returned.
        iterator.delegate = delegate.iterator();

        return iterator;
    }

    public ListIterator listIterator(int index) {
        DelegatingListIterator iterator = new DelegatingListIterator();

        iterator.delegate = delegate.listIterator(index);

        return iterator;
    }

    public int size() {
        return delegate.size();
    }

}
