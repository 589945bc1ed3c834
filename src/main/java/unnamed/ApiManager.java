/*
 * Keeps a concurrent map of clients by key, usable from several threads, and the Android Handler
 * it was built with.
 */
package unnamed;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    public final Map clientsByKey = new ConcurrentHashMap();
    public final Handler handler;

    public ApiManager(Handler handler) {
        this.handler = handler;
    }
}
