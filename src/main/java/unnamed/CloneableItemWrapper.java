/*
 * Wraps a single item and exposes it. Cloning goes through copy instead of Object.clone.
 */
package unnamed;

public final class CloneableItemWrapper extends ItemWrapper implements ItemHolder {
   public final WrappedItem getItem() {
      return this.item;
   }

   public final Object clone() {
      return this.copy();
   }

   public CloneableItemWrapper(WrappedItem item) {
      super(item);
   }
}
