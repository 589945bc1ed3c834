/*
 * Marker Binder interface for a bitmap descriptor factory, with no methods.
 */
package unnamed;

import android.os.IInterface;

public interface BitmapDescriptorFactoryDelegate extends IInterface {
}
