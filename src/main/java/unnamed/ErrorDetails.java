package unnamed;

import android.util.Log;

public final class ErrorDetails {
    public static String of(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
