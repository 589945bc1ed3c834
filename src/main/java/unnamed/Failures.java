/*
 * Small failure helpers: fail throws IllegalArgumentException and raise throws ClassCastException.
 * The three others log a warning under the tag Failures and return normally.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class Failures {
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void report(String message) {
        Log.w("Failures", message);
    }

    public static void report(Throwable t) {
        Log.w("Failures", "Reported", t);
    }

    public static void remote(RemoteException e) {
        Log.w("Failures", "Remote call failed", e);
    }

    public static void raise() {
        throw new ClassCastException();
    }
}
