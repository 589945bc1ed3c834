/*
 * Runs each task by posting it to the main looper, never inline, even when called from the main
 * thread.
 */
package unnamed;

import android.os.Looper;

public final class MainExecutor implements TaskExecutor {
    public final LooperHandler handler = new LooperHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
