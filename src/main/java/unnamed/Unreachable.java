/*
 * Throw helpers that never return normally. fail() raises UnsupportedOperationException,
 * fail(message) raises IndexOutOfBoundsException, and argument raises a checked
 * InvalidAlgorithmParameterException.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

public final class Unreachable {
    public static void fail() {
        throw new UnsupportedOperationException();
    }

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void argument(String message) throws InvalidAlgorithmParameterException {
        throw new InvalidAlgorithmParameterException(message);
    }
}
