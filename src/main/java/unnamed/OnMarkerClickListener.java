/*
 * Callback receiving the clicked Marker, with no return value.
 */
package unnamed;

public interface OnMarkerClickListener {
    void onMarkerClick(Marker marker);
}
