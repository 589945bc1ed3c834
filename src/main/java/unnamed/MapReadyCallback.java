/*
 * Receives the map client once the map is ready for use.
 */
package unnamed;

public interface MapReadyCallback {
    void onMapReady(MapClient map);
}
