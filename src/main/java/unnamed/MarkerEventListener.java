/*
 * Callback for a click on a marker's info window.
 */
package unnamed;

public interface MarkerEventListener {
    void onInfoWindowClick(Marker marker);
}
