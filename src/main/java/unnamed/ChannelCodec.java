/*
 * Decodes incoming method calls and encodes success or error replies; INSTANCE is the shared
 * implementation.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ChannelCodec {
    MethodCodecImpl INSTANCE = new MethodCodecImpl();

    MethodCallData decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);
}
