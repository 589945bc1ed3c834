/*
 * Checked exception carrying a message about a missing file.
 */
package unnamed;

public final class FileMissingException extends Exception {
    public FileMissingException(String message) {
        super(message);
    }
}
