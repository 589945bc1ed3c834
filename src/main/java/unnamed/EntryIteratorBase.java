/*
 * Base for iterators that stage the next element in pending; next hands it out only after hasNext
 * confirms that one exists.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class EntryIteratorBase implements Iterator {
    public Object pending;

    public EntryIteratorBase(EntrySettings settings) {
    }

    public final String composeName(EntryNode node, String prefix, int index) {
        // For example, prefix "a" and node name "b" give "a/b", while a null or empty prefix gives
        // just "b".
        return prefix == null || prefix.isEmpty() ? node.name : prefix + "/" + node.name;
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object p = pending;
        // Clearing pending means a later hasNext must stage a fresh element, so no element is
        // returned twice.
        pending = null;
        return p;
    }
}
