/*
 * Receives the map-ready callback over Binder. For transaction code 1 it checks the interface
 * token, wraps the passed binder in a MapClient, hands that to the callback, and writes a
 * no-exception reply. Any other code goes to the default Binder handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IOnMapReadyCallback";
    public final ChannelHandler owner;
    public final MapReadyCallback callback;

    public CallbackStub(ChannelHandler owner, MapReadyCallback callback) {
        this.owner = owner;
        this.callback = callback;
        // Attaching the interface lets a caller in the same process get this object back instead
        // of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        callback.onMapReady(new MapClient(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }
}
