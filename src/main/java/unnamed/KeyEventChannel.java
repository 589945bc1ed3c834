/*
 * Turns an Android key event into a message map, encodes it with ChannelCodec and sends it; the
 * caller's callback receives the reply.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.HashMap;

/** Sends key events as JSON messages on flutter/keyevent. */
public final class KeyEventChannel {
    public final MessageBus messenger;

    public KeyEventChannel(MessageBus messenger) {
        this.messenger = messenger;
    }

    public void sendKeyEvent(KeyEvent event, ReplyCallback callback) {
        HashMap message = new HashMap();
        // Only ACTION_UP maps to keyup; every other action, including ACTION_MULTIPLE, is sent as
        // keydown.
        message.put("type", event.getAction() == KeyEvent.ACTION_UP ? "keyup" : "keydown");
        message.put("keymap", "android");
        message.put("keyCode", event.getKeyCode());
        message.put("scanCode", event.getScanCode());
        message.put("metaState", event.getMetaState());
        // getUnicodeChar gives 0 for keys that produce no character.
        message.put("codePoint", event.getUnicodeChar());
        messenger.send("flutter/keyevent", ChannelCodec.INSTANCE.encodeMessage(message), callback);
    }
}
