/*
 * Checked exception carrying only a message string, with no cause.
 */
package unnamed;

public final class QueryException extends Exception {
    public QueryException(String message) {
        super(message);
    }
}
