/*
 * Binder proxy for a remote tile overlay, bound under that overlay delegate's interface descriptor
 * string.
 */
package unnamed;

import android.os.IBinder;

public final class TileOverlayHandle extends BinderProxyBase {
    public TileOverlayHandle(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", (byte) 1);
    }
}
