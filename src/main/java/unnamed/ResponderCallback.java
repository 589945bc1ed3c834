package unnamed;

import java.nio.ByteBuffer;

import org.json.JSONObject;

/** One responder's answer: a reply {"handled":true} handles the event; null or anything else does not. */
public final class ResponderCallback implements ReplyCallback {
    public final KeyEventTracker tracker;
    public boolean called;

    public ResponderCallback(KeyEventTracker tracker) {
        this.tracker = tracker;
    }

    public void onKeyEventHandled(boolean handled) {
        if (called) {
            throw new IllegalStateException("The callback was called twice");
        }
        called = true;
        tracker.onResponse(handled);
    }

    @Override
    public void reply(ByteBuffer reply) {
        boolean handled = false;
        try {
            Object json = ChannelCodec.INSTANCE.decodeMessage(reply);
            handled = json instanceof JSONObject && ((JSONObject) json).optBoolean("handled");
        } catch (RuntimeException e) {
            // An unreadable reply counts as not handled.
        }
        onKeyEventHandled(handled);
    }
}
