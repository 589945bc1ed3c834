/*
 * A read-only list iterator over a ReadOnlyList, starting from a given cursor. The size is
 * captured once at construction, so later size changes to the list do not move the bounds. add,
 * remove and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator implements ListIterator, Iterator {
   public final ReadOnlyList list;
   public final int size;
   public int index;

   public IndexedListIterator(ReadOnlyList list, int index) {
      int size = list.size();
      // The cursor may equal the size, which places it after the last element. Any value outside 0
      // to size fails with an out-of-bounds message.
      if (index >= 0 && index <= size) {
         this.size = size;
         this.index = index;
         this.list = list;
      } else {
         Unreachable.fail(IndexMessages.outOfBoundsMessage(index, size, "index"));
         throw null;
      }
   }

   public final Object getItem(int position) {
      return this.list.get(position);
   }

   public final void add(Object item) {
      throw new UnsupportedOperationException();
   }

   public final boolean hasNext() {
      boolean result;
      if (this.index < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasPrevious() {
      boolean result;
      if (this.index > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final Object next() {
      if (this.hasNext()) {
         // Reads the element at the cursor and then advances. For example, with index 0 and size
         // 2, next returns item 0 and leaves the index at 1.
         return this.getItem(this.index++);
      } else {
         throw new NoSuchElementException();
      }
   }

   public final int nextIndex() {
      return this.index;
   }

   public final Object previous() {
      if (this.hasPrevious()) {
         // Decrements first and then reads, so a call to previous right after next returns the
         // same element.
         return this.getItem(--this.index);
      } else {
         throw new NoSuchElementException();
      }
   }

   public final int previousIndex() {
      // Returns -1 when the cursor is at the start.
      return this.index - 1;
   }

   public final void remove() {
      throw new UnsupportedOperationException();
   }

   public final void set(Object item) {
      throw new UnsupportedOperationException();
   }
}
