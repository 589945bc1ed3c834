package unnamed;

import android.view.KeyEvent;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

/** Sends each key as a packet on flutter/keydata and keeps the pressed keys, physical (scan code) to logical (key code). */
public final class KeyEmbedderResponder implements KeyResponder {
    public final MessageBus messenger;
    public final HashMap pressed = new HashMap();

    public KeyEmbedderResponder(MessageBus messenger) {
        this.messenger = messenger;
    }

    @Override
    public void handleEvent(KeyEvent event, ResponderCallback callback) {
        if (event.getAction() != KeyEvent.ACTION_DOWN && event.getAction() != KeyEvent.ACTION_UP) {
            callback.onKeyEventHandled(false);
            return;
        }
        long physical = event.getScanCode();
        long logical = event.getKeyCode();
        long type;
        if (event.getAction() == KeyEvent.ACTION_UP) {
            type = 1;
            pressed.remove(physical);
        } else if (event.getRepeatCount() > 0) {
            type = 2;
        } else {
            type = 0;
            pressed.put(physical, logical);
        }
        // Packet: timestamp (us), type (0 down, 1 up, 2 repeat), physical, logical, character.
        ByteBuffer packet = ByteBuffer.allocate(40).order(ByteOrder.LITTLE_ENDIAN);
        packet.putLong(event.getEventTime() * 1000).putLong(type).putLong(physical).putLong(logical).putLong(event.getUnicodeChar());
        packet.rewind();
        messenger.send("flutter/keydata", packet, callback);
    }
}
