/*
 * Checked exception that wraps another throwable as its cause.
 */
package unnamed;

public final class ExifException extends Exception {
    public ExifException(Throwable cause) {
        super(cause);
    }
}
