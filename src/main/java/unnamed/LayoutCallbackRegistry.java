/*
 * Copy-on-write callback list, so iteration sees a snapshot even while other code adds or removes
 * entries.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LayoutCallbackRegistry {
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
}
