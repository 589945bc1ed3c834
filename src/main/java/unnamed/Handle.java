package unnamed;

import android.os.IBinder;

public final class Handle extends BinderProxyBase {
    public Handle(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", (byte) 1);
    }
}
