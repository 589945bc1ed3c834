/*
 * Marker drag callback type adding nothing to MarkerDragHandler's methods.
 */
package unnamed;

public interface OnMarkerDragListener extends MarkerDragHandler {
}
