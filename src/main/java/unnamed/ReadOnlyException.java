/*
 * Checked exception carrying only a message string, with no cause.
 */
package unnamed;

public final class ReadOnlyException extends Exception {
    public ReadOnlyException(String message) {
        super(message);
    }
}
