package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map field's map; a frozen one (mutable false) must be copied before a change. */
public final class LiteMap extends LinkedHashMap {
    public boolean mutable = true;

    public LiteMap() {
    }

    public LiteMap(Map map) {
        super(map);
    }

    public LiteMap mutableCopy() {
        return new LiteMap(this);
    }

    public void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
