/*
 * Checks an AES key length in bytes: only 16 and 32 pass, so 24, a 192-bit key, throws
 * InvalidAlgorithmParameterException.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

public final class KeySizes {
    public static void validateAes(int size) throws InvalidAlgorithmParameterException {
        if (size != 16 && size != 32) {
            throw new InvalidAlgorithmParameterException("invalid key size " + size + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
