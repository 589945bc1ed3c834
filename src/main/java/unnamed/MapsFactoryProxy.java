/*
 * Client proxy for a remote maps factory. Each method sends a request parcel with transact, reads
 * one strong binder from the reply and turns it into a typed delegate. The result is null for a
 * null binder, the local object itself when queryLocalInterface finds one of the expected class in
 * this process, and otherwise a new proxy under the same interface descriptor. The reply parcel is
 * recycled only after the binder has been read from it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapsFactoryProxy extends BinderProxyBase {

    public MapsFactoryProxy(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }

    public final CameraUpdateFactoryDelegate getCameraUpdateFactory() throws RemoteException {
        Parcel reply = transact(newRequest(), 4);
        IBinder binder = reply.readStrongBinder();
        CameraUpdateFactoryDelegate delegate;
        if (binder == null) {
            delegate = null;
        } else {
            // The descriptor string must match the one the local object registered under.
            // Otherwise queryLocalInterface finds nothing, and a proxy is built even within the
            // same process.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (queryLocalInterface instanceof CameraUpdateFactoryDelegate) {
                delegate = (CameraUpdateFactoryDelegate) queryLocalInterface;
            } else {
                delegate = new CameraUpdateFactoryDelegate(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", (byte) 1);
            }
        }
        reply.recycle();
        return delegate;
    }

    public final MapViewDelegate newMapViewDelegate(WrappedObject wrapper, GoogleMapOptions googleMapOptions) throws RemoteException {
        Parcel request = newRequest();
        // Arguments are written in this order, wrapper binder then map options. The parcel carries
        // no field names, so this order is the call's layout.
        ParcelWriter.writeBinder(request, wrapper);
        ParcelWriter.writeParcelable(request, googleMapOptions);
        Parcel reply = transact(request, 3);
        IBinder binder = reply.readStrongBinder();
        MapViewDelegate delegate;
        if (binder == null) {
            delegate = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IMapViewDelegate");
            if (queryLocalInterface instanceof MapViewDelegate) {
                delegate = (MapViewDelegate) queryLocalInterface;
            } else {
                delegate = new MapViewDelegate(binder, "com.google.android.gms.maps.internal.IMapViewDelegate", (byte) 1);
            }
        }
        reply.recycle();
        return delegate;
    }

    public final BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() throws RemoteException {
        Parcel reply = transact(newRequest(), 5);
        IBinder binder = reply.readStrongBinder();
        BitmapDescriptorFactoryDelegate delegate;
        if (binder == null) {
            delegate = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            if (queryLocalInterface instanceof BitmapDescriptorFactoryDelegate) {
                delegate = (BitmapDescriptorFactoryDelegate) queryLocalInterface;
            } else {
                // The fallback is a BitmapDescriptorFactoryProxy, which this method returns as a
                // BitmapDescriptorFactoryDelegate.
                delegate = new BitmapDescriptorFactoryProxy(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", (byte) 1);
            }
        }
        reply.recycle();
        return delegate;
    }
}
