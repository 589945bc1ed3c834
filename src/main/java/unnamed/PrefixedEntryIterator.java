/*
 * Iterates an entry's children and pairs each child's composed name with its text in a pending
 * pair. hasNext fills that pair from the next child and returns true while one is pending.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class PrefixedEntryIterator extends EntryIteratorBase {
    public final String prefix;
    public final Iterator source;
    public int index;
    public final EntrySettings settings;

    public PrefixedEntryIterator(EntrySettings settings, EntryNode entry, String prefixValue) {
        super(settings);
        this.index = 0;
        this.settings = settings;
        Objects.requireNonNull(entry.options());
        // The prefix is composed from the parent entry with index 1, and children then get indices
        // counted from 1.
        this.prefix = composeName(entry, prefixValue, 1);
        this.source = entry.children();
    }

    @Override
    public final boolean hasNext() {
        if (this.pending != null) {
            return true;
        }

        if (!this.source.hasNext()) {
            return false;
        }

        EntryNode entry = (EntryNode) this.source.next();
        // The index counts every child pulled, skipped ones included, so composed names keep the
        // children's positions.
        this.index++;

        String key;
        // Schema nodes and unnamed entries get a null key, and schema nodes also get a null value.
        if (!entry.options().isSchemaNode() && entry.name != null) {
            key = composeName(entry, this.prefix, this.index);
        } else {
            key = null;
        }

        if (this.settings.flags.isJustLeafnodes() && entry.isHidden()) {
            // When only leaf nodes are wanted, hidden entries are skipped by moving straight on to
            // the next child.
            return hasNext();
        }

        String value;
        if (!entry.options().isSchemaNode()) {
            value = entry.text;
        } else {
            value = null;
        }

        this.pending = new EntryPair(key, value);
        return true;
    }
}
