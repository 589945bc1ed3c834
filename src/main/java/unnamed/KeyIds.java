/*
 * Draws random positive key ids from a shared SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

public final class KeyIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random positive id, never 0. */
    public static int next() {
        int id;
        do {
            // Masking clears the sign bit, so -5 becomes 2147483643, and the loop rejects 0,
            // leaving the range 1 to 2147483647.
            id = RANDOM.nextInt() & 0x7fffffff;
        } while (id == 0);
        return id;
    }
}
