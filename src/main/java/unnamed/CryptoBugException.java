package unnamed;

/**
 * Unchecked exception carrying a message and a cause.
 */
public final class CryptoBugException extends RuntimeException {
    public CryptoBugException(String message, Throwable cause) {
        super(message, cause);
    }
}
