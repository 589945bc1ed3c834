/*
 * Key responder that forwards key down and key up events to the key event channel along with the
 * caller's callback.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyChannelResponder implements KeyResponder {
    public final KeyEventChannel channel;

    public KeyChannelResponder(KeyEventChannel channel) {
        this.channel = channel;
    }

    @Override
    public void handleEvent(KeyEvent event, ResponderCallback callback) {
        int action = event.getAction();
        // Any other action is answered false at once, so the callback still hears back for every
        // event.
        if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
            callback.onKeyEventHandled(false);
            return;
        }
        channel.sendKeyEvent(event, callback);
    }
}
