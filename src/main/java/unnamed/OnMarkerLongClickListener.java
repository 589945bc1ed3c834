/*
 * Callback for a long click on a Marker, returning a boolean.
 */
package unnamed;

public interface OnMarkerLongClickListener {
    boolean onMarkerLongClick(Marker marker);
}
