/*
 * Marker state for one owner: the owning collection, a set of overlays and one listener for each
 * event kind, each null until assigned.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class MarkerState {
    public final MarkerCollection owner;
    public final Set overlays = new HashSet();
    public OnMarkerClickListener clickListener;
    public OnMarkerLongClickListener longClickListener;
    public MarkerDragHandler dragListener;
    public MarkerEventListener infoListener;

    public MarkerState(MarkerCollection owner) {
        this.owner = owner;
    }
}
