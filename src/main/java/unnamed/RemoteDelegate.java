/*
 * Passes a binder, a descriptor and a byte straight to BinderProxyBase, adding nothing.
 */
package unnamed;

import android.os.IBinder;

public class RemoteDelegate extends BinderProxyBase {
    public RemoteDelegate(IBinder remote, String descriptor, byte b) {
        super(remote, descriptor, b);
    }
}
