/*
 * Global holder of the current WrapperMap in an AtomicReference, so the map can be swapped
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class WrapperRegistry {
    public static final WrapperRegistry GLOBAL = new WrapperRegistry();
    public final AtomicReference ref = new AtomicReference(new WrapperMap());
}
