package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;

/** One end of a two-ended in-process messenger; a message sent here reaches the handler the peer end registered. */
public final class MessageBus {
    public MessageBus peer;
    public final HashMap handlers = new HashMap();

    public void join(MessageBus other) {
        peer = other;
        other.peer = this;
    }

    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void send(String channel, ByteBuffer message, ReplyCallback callback) {
        MessageHandler handler = peer == null ? null : (MessageHandler) peer.handlers.get(channel);
        ReplyCallback reply = callback != null ? callback : buffer -> { };
        // Nobody listening is answered with a null reply.
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.handleStreamMessage(message, reply);
        }
    }
}
