/*
 * Binder proxy for a camera update factory, reusing the base request helpers.
 */
package unnamed;

import android.os.IBinder;

public final class CameraUpdateFactoryDelegate extends BinderProxyBase {
    public CameraUpdateFactoryDelegate(IBinder remote, String descriptor, byte b) {
        super(remote, descriptor, b);
    }
}
