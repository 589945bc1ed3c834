/*
 * An IInterface subtype declaring nothing beyond what IInterface already requires.
 */
package unnamed;

import android.os.IInterface;

public interface StubInterface extends IInterface {
}
