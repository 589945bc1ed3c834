package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A buffered stream whose buffer comes from a pool and goes back to it on release.
 */
public final class MarkableInputStream extends BufferedInputStream {
    public final BufferPool pool;

    public MarkableInputStream(InputStream in, BufferPool pool) {
        super(in, 1);
        this.pool = pool;
        this.buf = pool.get(65536);
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            MarkableInputStream.<RuntimeException>sneakyThrow(e);
        }
    }

    // Later reads fail with "Stream closed".
    public synchronized void release() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
