/*
 * Receives one entry map at a time, or a failure.
 */
package unnamed;

import java.util.Map;

public interface EntryCallback {
    void dispatch(Map entry);

    void reportFailure(Throwable failure);
}
