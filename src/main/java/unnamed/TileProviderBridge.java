/*
 * Local Binder serving tile requests. A transaction with code 1 reads three ints, asks the
 * TileSource for that tile, and replies with its width, height and bytes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class TileProviderBridge extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.ITileProviderDelegate";
    public final TileOverlayOptions options;
    public final TileSource provider;

    public TileProviderBridge(TileOverlayOptions options, TileSource provider) {
        this.options = options;
        this.provider = provider;
        // Registering itself under the descriptor lets queryLocalInterface hand this object back
        // to callers in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes fall to Binder's default handling, which covers standard transactions such
        // as interface queries.
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // Rejects any parcel whose interface token is not this descriptor.
        data.enforceInterface(DESCRIPTOR);
        // Java evaluates the reads left to right, so they fill x, y and zoom in order.
        TileImage tile = provider.getTile(data.readInt(), data.readInt(), data.readInt());
        reply.writeNoException();
        reply.writeInt(tile.width);
        reply.writeInt(tile.height);
        reply.writeByteArray(tile.data);
        return true;
    }
}
