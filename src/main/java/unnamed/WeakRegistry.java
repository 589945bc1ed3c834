/*
 * Shared singleton plus a static WeakHashMap whose entries disappear once their keys are no longer
 * strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakRegistry {

    public static final WeakHashMap cache = new WeakHashMap();
    public static final WeakRegistry instance = new WeakRegistry();

}
