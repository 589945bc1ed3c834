/*
 * Creates Cipher instances by transformation name through the shared CIPHER object; engine refers
 * back to that same instance.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CryptoEngines {
    public static final CryptoEngines CIPHER = new CryptoEngines();
    public final CryptoEngines engine = this;

    public Object getInstance(String transformation) throws GeneralSecurityException {
        return Cipher.getInstance(transformation);
    }
}
