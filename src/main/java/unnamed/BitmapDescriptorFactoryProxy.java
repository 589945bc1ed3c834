/*
 * Binder proxy for the bitmap descriptor factory; it adds nothing to the base request and transact
 * helpers.
 */
package unnamed;

import android.os.IBinder;

public final class BitmapDescriptorFactoryProxy extends BinderProxyBase implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryProxy(IBinder remote, String descriptor, byte b) {
        super(remote, descriptor, b);
    }
}
