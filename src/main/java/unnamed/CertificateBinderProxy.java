/*
 * Exposes an IBinder as a CertificateInterface, passing binder, descriptor and byte unchanged to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class CertificateBinderProxy extends BinderProxyBase implements CertificateInterface {

  public CertificateBinderProxy(IBinder iBinder, String descriptor, byte b) {
    super(iBinder, descriptor, b);
  }
}
