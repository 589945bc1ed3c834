/*
 * Checked exception carrying only a message, with no cause or extra fields.
 */
package unnamed;

public final class OutputStreamException extends Exception {
    public OutputStreamException(String message) {
        super(message);
    }
}
