/*
 * One pending tile fetch. A caller waits on the one-count latch until success stores the tile or
 * error stores null, and either call releases it.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CountDownLatch;

public final class TileRequest {
    public final ChannelHandler owner;
    public final int x;
    public final int y;
    public final int zoom;
    public final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Volatile so the thread woken by the latch sees the value written before countDown.
     */
    public volatile TileData result;

    public TileRequest(ChannelHandler owner, int x, int y, int zoom) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.zoom = zoom;
    }

    public final void success(TileData tile) {
        result = tile;
        latch.countDown();
    }

    public final void error(Throwable e) {
        Log.e("TileProviderController", "Can't get tile: " + e);
        result = null;
        latch.countDown();
    }
}
