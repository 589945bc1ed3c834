/*
 * Guards that throw at once on a failed check; the null checks return their argument, so they can
 * wrap an expression.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Preconditions {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * The message comes before the condition, unlike checkNotNull.
     */
    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkOnHandlerThread(Handler handler) {
        // Compares loopers, so any thread running that handler's looper passes.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
