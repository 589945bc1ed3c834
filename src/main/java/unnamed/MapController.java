package unnamed;

import android.os.IBinder;

public final class MapController extends MapClient {
    public MapController(IBinder remote) {
        super(remote);
    }

    public final TileOverlayHandle addTileOverlay(TileOverlayOptions options) {
        return new TileOverlayHandle(addOverlay(options));
    }
}
