/*
 * Holds a lock, an ordered key set, an ordered entry map and a closed flag. It also closes
 * AutoCloseable values quietly.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

    public final LockHolder lock = new LockHolder((byte) 19);
    public final LinkedHashSet keys = new LinkedHashSet();
    public final LinkedHashMap entries = new LinkedHashMap();
    public volatile boolean closed;

    /**
     * A null argument is skipped; any Exception from close goes to Errors.report and is not
     * rethrown.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                Errors.report(e);
            }
        }
    }

}
