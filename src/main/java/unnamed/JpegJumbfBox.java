/*
 * A metadata block of type JPG_JUMBF over raw bytes. Iterating it yields no entries, and read only
 * sets the loaded flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class JpegJumbfBox extends MetadataBlock {
   public JpegJumbfBox(byte[] data) {
      super(BlockType.JPG_JUMBF, data);
   }

   public final Iterator iterator() {
      this.ensureLoaded();
      // Each call builds a new empty unmodifiable collection, so hasNext is false and remove
      // cannot change any state.
      return Collections.unmodifiableCollection(new ArrayList()).iterator();
   }

   public final void read() {
      // Repeated calls have no further effect once loaded is set.
      if (!this.loaded) {
         this.loaded = true;
      }

   }
}
