/*
 * Throws checked exceptions such as EOFException and GeneralSecurityException from methods that
 * declare none, and logs ignored exceptions as warnings. Callers get these checked types at
 * runtime even though the compiler never makes them handle them.
 */
package unnamed;

import android.util.Log;
import java.io.EOFException;
import java.security.GeneralSecurityException;

public final class Errors {
    public static void raise(String message) {
        Errors.<RuntimeException>sneaky(new EOFException(message));
    }

    public static void securityError(String message) {
        Errors.<RuntimeException>sneaky(new GeneralSecurityException(message));
    }

    /**
     * For example, String.class with prefix "Bad: " gives the message "Bad: java.lang.String".
     */
    public static void securityErrorFor(Class cls, String prefix) {
        securityError(prefix + cls.getName());
    }

    public static void report(Exception e) {
        Log.w("Errors", "Exception ignored", e);
    }

    /**
     * The cast to T is erased at runtime, so the original exception is thrown unchanged while
     * callers choose RuntimeException for T to keep the compiler quiet.
     */
    static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
