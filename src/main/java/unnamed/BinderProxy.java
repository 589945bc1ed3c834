package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxy extends BinderProxyBase {
    public BinderProxy(IBinder remote, String descriptor, byte b) {
        super(remote, descriptor);
    }

    public final Parcel newRequest() {
        return obtainParcel();
    }
}
