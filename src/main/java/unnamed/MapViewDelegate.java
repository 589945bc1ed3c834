/*
 * Map view proxy, built by MapsFactoryProxy from a returned binder.
 */
package unnamed;

import android.os.IBinder;

public final class MapViewDelegate extends RemoteDelegate {
    public MapViewDelegate(IBinder remote, String descriptor, byte b) {
        super(remote, descriptor, b);
    }
}
