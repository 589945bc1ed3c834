/*
 * Lets callers throw a checked IOException without declaring it.
 */
package unnamed;

import java.io.IOException;

public final class ParseErrors {
    // Throws an IOException with the message, undeclared.
    public static void fail(String message) {
        ParseErrors.<RuntimeException>sneakyThrow(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the IOException itself propagates.
        throw (T) thrown;
    }
}
