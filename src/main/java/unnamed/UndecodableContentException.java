/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class UndecodableContentException extends Exception {
    public UndecodableContentException(String message) {
        super(message);
    }
}
