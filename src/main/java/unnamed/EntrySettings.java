/*
 * Holds one IteratorOptions instance, created with default options.
 */
package unnamed;

import com.adobe.internal.xmp.options.IteratorOptions;

public final class EntrySettings {
    public final IteratorOptions flags = new IteratorOptions();
}
