/*
 * Builds one shared instance when the class loads, pairing a new ThreadBackend with the main
 * looper. The backend is reached through instance.backend.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHolder {

    public static final MainThreadHolder instance;

    static {
        ThreadBackend backend = new ThreadBackend((byte) 13);
        Looper mainLooper = Looper.getMainLooper();
        MainThreadHolder holder = new MainThreadHolder(backend, mainLooper);

        instance = holder;
    }

    public final ThreadBackend backend;

    public MainThreadHolder(ThreadBackend backend, Looper looper) {
        this.backend = backend;
    }

}
