/*
 * Binds a method handler to one name on a message bus. setHandler registers this link under the
 * name, or clears the name when the handler is null. Each incoming message is decoded and passed
 * to the handler along with a result sink that wraps the reply.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

/** A named method channel on a MessageBus: decodes incoming calls for its handler. */
public final class ChannelLink implements MessageHandler {
    public final MessageBus messenger;
    public final String name;
    public final ChannelCodec codec;
    public MethodHandler handler;

    public ChannelLink(MessageBus messenger, String name, ChannelCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(MethodHandler handler) {
        this.handler = handler;
        messenger.setMessageHandler(name, handler == null ? null : this);
    }

    @Override
    public void handleStreamMessage(ByteBuffer message, ReplyCallback reply) {
        MethodCallData call = codec.decodeMethodCall(message);
        // A runtime exception from the handler is logged and sent back as an error envelope, with
        // code error and the stack trace as details, so the caller still gets a reply.
        try {
            handler.onMethodCall(call, new ResultSink(reply));
        } catch (RuntimeException e) {
            Log.e("MethodChannel#" + name, "Failed to handle method call", e);
            reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), Log.getStackTraceString(e)));
        }
    }
}
