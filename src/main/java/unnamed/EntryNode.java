/*
 * Tree node with a name, text, a hidden flag, option flags and a list of child nodes.
 */
package unnamed;

import com.adobe.internal.xmp.options.PropertyOptions;

import java.util.ArrayList;
import java.util.Iterator;

public final class EntryNode {
    public String name;
    public String text;
    public boolean hidden;
    public final PropertyOptions flags = new PropertyOptions();
    public final ArrayList children = new ArrayList();

    public final PropertyOptions options() {
        return flags;
    }

    public final boolean isHidden() {
        return hidden;
    }

    /**
     * The iterator walks the live list, so changing children during iteration makes ArrayList's
     * iterator throw ConcurrentModificationException.
     */
    public final Iterator children() {
        return children.iterator();
    }
}
