/*
 * Binder proxy to a remote map delegate. Tile and heatmap overlays are added through one shared
 * transaction that returns the new overlay's binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class MapClient extends BinderProxyBase {
    public Object markerListener;

    public MapClient(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate", (byte) 1);
    }

    public final IBinder addOverlay(Parcelable options) {
        try {
            Parcel data = newRequest();
            ParcelWriter.writeParcelable(data, options);
            Parcel reply = transact(data, 13);
            IBinder overlay = reply.readStrongBinder();
            reply.recycle();
            return overlay;
        } catch (RemoteException e) {
            // A RemoteException is rethrown as an unchecked IllegalStateException, so the overlay
            // methods declare no checked exception.
            throw new IllegalStateException(e);
        }
    }

    public final TileOverlayHandle addTileOverlay(HeatmapOverlayOptions options) {
        return new TileOverlayHandle(addOverlay(options));
    }

    public final TileOverlayHandle addTileOverlay(TileOverlayOptions options) {
        return new TileOverlayHandle(addOverlay(options));
    }
}
