package unnamed;

import android.os.IBinder;

public class RemoteDelegate extends BinderProxy {
    public RemoteDelegate(IBinder remote, String descriptor, byte b) {
        super(remote, descriptor, b);
    }
}
