/*
 * Receives one reply as a ByteBuffer, which callers may pass as null.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ReplyCallback {
    void reply(ByteBuffer reply);
}
