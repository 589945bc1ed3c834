/*
 * Holds one WrappedItem; copy returns this same wrapper, not a new one.
 */
package unnamed;

public abstract class ItemWrapper {
    public final WrappedItem item;

    public ItemWrapper(WrappedItem item) {
        this.item = item;
    }

    public Object copy() {
        return this;
    }
}
