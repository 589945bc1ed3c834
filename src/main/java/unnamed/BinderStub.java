package unnamed;

import android.os.IBinder;

public final class BinderStub extends BinderProxyBase {
    public BinderStub(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate", (byte) 1);
    }
}
