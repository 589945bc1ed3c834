/*
 * Client side of a Binder interface. newRequest starts a parcel with the interface token. transact
 * sends it to the remote binder, rethrows any exception the remote wrote, and recycles the
 * request.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel newRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // The caller owns the returned reply and must recycle it; the request is recycled even
            // when the call throws.
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
