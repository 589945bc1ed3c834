/*
 * Marker Binder interface with no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface CertificateInterface extends IInterface {
}
