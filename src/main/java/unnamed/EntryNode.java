package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class EntryNode {
    public String name;
    public String text;
    public boolean hidden;
    public final EntryFlags flags = new EntryFlags();
    public final ArrayList children = new ArrayList();

    public final EntryFlags options() {
        return flags;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final Iterator children() {
        return children.iterator();
    }
}
