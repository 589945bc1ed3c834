/*
 * Helpers over `LiteMap` values passed as plain objects: one merges a source map into a target,
 * the other handles entry removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapUtils {

    /**
     * Returns the map to use afterwards, which may be a new mutable copy rather than `targetMap`,
     * so callers must keep the return value. An empty source returns the target untouched, even if
     * it is immutable.
     */
    public static LiteMap mergeMaps(Object targetMap, Object sourceMap) {
        LiteMap target = (LiteMap)targetMap;
        LiteMap source = (LiteMap)sourceMap;
        if (!source.isEmpty()) {
            if (!target.mutable) {
                target = target.mutableCopy();
            }
            target.checkMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }

    public static void removeEntries(Object obj, Object obj2) {
        LiteMap map = (LiteMap)obj;
        // Only a null second argument goes down this path; any other value is handed to
        // `Failures.raise`.
        if (obj2 == null) {
            if (!map.isEmpty()) {
                Iterator it = map.entrySet().iterator();
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry)it.next();
                    entry.getKey();
                    entry.getValue();
                    throw null;
                }
                return;
            }
            return;
        }
        Failures.raise();
    }
}
