/*
 * A coroutine context element whose text form names the invalidation tracker refresh. All
 * instances compare equal and share one fixed hash code.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class RefreshCoroutineName extends AbstractCoroutineContextElement {
   public static final TaggedKey Key = new TaggedKey((byte)29);

   public boolean equals(Object other) {
      // Any instance of this class equals any other instance, which matches the constant hashCode.
      if (this != other) {
         return other instanceof RefreshCoroutineName;
      }

      return true;
   }

   public int hashCode() {
      return 1115242006;
   }

   public String toString() {
      return "CoroutineName(Room Invalidation Tracker Refresh)";
   }

   public RefreshCoroutineName(CoroutineContext.Key key) {
      super(key);
   }
}
