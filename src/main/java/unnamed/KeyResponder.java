/*
 * Handles one key event and reports back through the callback.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyResponder {
    void handleEvent(KeyEvent event, ResponderCallback callback);
}
