/*
 * Handles a raw channel message; MessageBus.send invokes it on the peer end.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MessageHandler {
    void handleStreamMessage(ByteBuffer message, ReplyCallback reply);
}
