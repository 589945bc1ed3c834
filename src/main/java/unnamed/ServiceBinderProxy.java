/*
 * A remote-interface proxy over an IBinder and interface descriptor that passes everything to its
 * base class.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxyBase implements RemoteInterface {
   public ServiceBinderProxy(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
