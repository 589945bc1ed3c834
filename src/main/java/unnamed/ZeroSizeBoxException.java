/*
 * Checked exception whose only constructor takes a message string.
 */
package unnamed;

public final class ZeroSizeBoxException extends Exception {
    public ZeroSizeBoxException(String message) {
        super(message);
    }
}
