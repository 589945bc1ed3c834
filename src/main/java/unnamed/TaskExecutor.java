package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public interface TaskExecutor extends Executor {
    /** The background pool; runAndShutdown shuts it down, so no dispatcher is handed it. */
    TaskExecutor INSTANCE = new Pool();

    final class Pool extends ThreadPoolExecutor implements TaskExecutor {
        public Pool() {
            super(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
    }
}
