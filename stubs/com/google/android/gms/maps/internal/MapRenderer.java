// Stand-in for the Play services map engine (a host behind binders, not served on Maven Central):
// plain binders answering the transaction codes this app's own proxies send. The kind picks the role.
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

public final class MapRenderer extends Binder {
    public static final byte CREATOR = 0, MAP_VIEW = 1, MAP = 2, MARKER = 3, OTHER = 4;
    public static final String[] DESCRIPTORS = {"com.google.android.gms.maps.internal.ICreator", "com.google.android.gms.maps.internal.IMapViewDelegate",
            "com.google.android.gms.maps.internal.IGoogleMapDelegate", "com.google.android.gms.maps.model.internal.IMarkerDelegate"};
    public final byte kind;
    public MapRenderer mapView;
    public MapRenderer map;
    public boolean bitmapFactory = true;
    public final ArrayList<IBinder> providers = new ArrayList<>();
    public boolean visible;
    public boolean fadeIn;
    public float zIndex;
    public float transparency;
    public int removed;

    public MapRenderer(byte kind) {
        this.kind = kind;
    }

    // A creator whose map view shows one map.
    public static MapRenderer creator() {
        MapRenderer creator = new MapRenderer(CREATOR);
        creator.mapView = new MapRenderer(MAP_VIEW);
        creator.mapView.map = creator.map = new MapRenderer(MAP);
        return creator;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (kind == OTHER || code == INTERFACE_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTORS[kind]);
        IBinder answer = null;
        switch (kind * 100 + code) {
            case 3:
                data.readStrongBinder();
                data.readInt();
                answer = mapView;
                break;
            case 4:
                answer = new MapRenderer(OTHER);
                break;
            case 5:
                answer = bitmapFactory ? new MapRenderer(OTHER) : null;
                break;
            case 109: {
                Parcel ready = Parcel.obtain();
                Parcel done = Parcel.obtain();
                ready.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
                ready.writeStrongBinder(map);
                data.readStrongBinder().transact(1, ready, done, 0);
                done.readException();
                ready.recycle();
                done.recycle();
                reply.writeNoException();
                return true;
            }
            case 213:
                if (data.readInt() != 0) {
                    providers.add(data.readStrongBinder());
                    visible = data.readInt() != 0;
                    zIndex = data.readFloat();
                    fadeIn = data.readInt() != 0;
                    transparency = data.readFloat();
                }
                answer = new MapRenderer(OTHER);
                break;
            case 301:
                // Removing a marker only counts the call in this stub, while Play services takes
                // the marker off the map.
                removed++;
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        reply.writeNoException();
        reply.writeStrongBinder(answer);
        return true;
    }

    // Asks a registered tile provider for a tile from the renderer's own thread; the task gives
    // {width, height, bytes}.
    public FutureTask<Object[]> fetchTile(int provider, int x, int y, int zoom) {
        IBinder binder = providers.get(provider);
        FutureTask<Object[]> task = new FutureTask<>(() -> {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
            data.writeInt(x);
            data.writeInt(y);
            data.writeInt(zoom);
            binder.transact(1, data, reply, 0);
            reply.readException();
            Object[] tile = {reply.readInt(), reply.readInt(), reply.createByteArray()};
            data.recycle();
            reply.recycle();
            return tile;
        });
        new Thread(task, "renderer-tiles").start();
        return task;
    }
}
