/*
 * Completion callback that receives either a result map or an error.
 */
package unnamed;

import java.util.Map;

public interface FutureCallback {
    void completeWith(Map result);

    void failWith(Throwable error);
}
