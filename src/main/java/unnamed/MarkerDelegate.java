/*
 * Binder proxy for one marker; Marker wrappers compare markers by its binder.
 */
package unnamed;

import android.os.IBinder;

public final class MarkerDelegate extends BinderProxyBase {
    public MarkerDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate", (byte) 1);
    }
}
