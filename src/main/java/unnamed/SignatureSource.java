/*
 * Abstract base for reading an installed package's signing signatures. Its byte kind is fixed at
 * construction and subclasses can read it.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public abstract class SignatureSource {
    public final byte kind;

    public SignatureSource(byte kind) {
        this.kind = kind;
    }

    public abstract Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
