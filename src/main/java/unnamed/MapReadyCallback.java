package unnamed;

public interface MapReadyCallback {
    void onMapReady(MapController map);
}
