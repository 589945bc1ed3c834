/*
 * Checked exception carrying only a message string, with no cause.
 */
package unnamed;

public final class PartialTransferException extends Exception {
    public PartialTransferException(String message) {
        super(message);
    }
}
