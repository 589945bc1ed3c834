/*
 * Callbacks for a marker drag: when it starts, as it moves and when it ends.
 */
package unnamed;

public interface MarkerDragHandler {
    void onMarkerDragStart(Marker marker);

    void onMarkerDrag(Marker marker);

    void onMarkerDragEnd(Marker marker);
}
