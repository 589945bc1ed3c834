/*
 * Base for Binder services. User transaction codes, up to 0xFFFFFF, are checked against the
 * interface token when one is set and then passed to dispatchTransaction, which subclasses
 * override. Larger codes go to the default Binder handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertificateBase extends Binder implements IInterface {
    public final String descriptor;

    public CertificateBase(int kind, String descriptor) {
        this.descriptor = descriptor;
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xFFFFFF) {
            return super.onTransact(code, data, reply, flags);
        }
        if (descriptor != null) {
            data.enforceInterface(descriptor);
        }
        return dispatchTransaction(code, data, reply);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Returning false marks the code as not handled.
        return false;
    }
}
