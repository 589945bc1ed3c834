/*
 * Anything that can hand out its WrappedItem.
 */
package unnamed;

public interface ItemHolder {
    WrappedItem getItem();
}
