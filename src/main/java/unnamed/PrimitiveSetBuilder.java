/*
 * Groups primitives by their keys' output prefix in a concurrent map of lists, recording at most
 * one primary entry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PrimitiveSetBuilder {
    public ConcurrentHashMap entries;
    public Class primitiveClass;
    public Annotations annotations;
    public PrimitiveEntry primaryEntry;

    public void addEntry(Object fullPrimitive, Object primitive, KeysetKey key, boolean primary) throws GeneralSecurityException {
        // entries starts null, so it must be assigned before the first addEntry, or that call
        // throws.
        if (entries == null) {
            throw new IllegalStateException("addPrimitive cannot be called after build");
        }
        if (fullPrimitive == null && primitive == null) {
            throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
        }
        // Keys that are not ENABLED are rejected before anything is stored.
        if (key.status() != KeyStatus.ENABLED) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        }
        PrimitiveEntry entry = new PrimitiveEntry();
        entry.fullPrimitive = fullPrimitive;
        entry.primitive = primitive;
        entry.prefix = PrefixKey.outputPrefix(key);
        entry.keyId = key.keyId();
        ((List) entries.computeIfAbsent(new PrefixKey(entry.prefix), k -> new ArrayList())).add(entry);
        if (primary) {
            // The entry is already stored when a second primary throws, so the map keeps it.
            if (primaryEntry != null) {
                throw new IllegalStateException("you cannot set two primary primitives");
            }
            primaryEntry = entry;
        }
    }
}
