/*
 * Checked exception whose single constructor takes just a message.
 */
package unnamed;

public final class UndecodableCopyException extends Exception {
    public UndecodableCopyException(String message) {
        super(message);
    }
}
