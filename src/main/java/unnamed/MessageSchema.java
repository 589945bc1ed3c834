/*
 * Contract for operations on one message type: hashing, equality, serialized size, the
 * initialization check, merging, creating instances, reading with an extension lookup, writing,
 * and making a message immutable.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {

    int computeHashCode(LiteMessage message);

    boolean messagesEqual(LiteMessage message, LiteMessage other);

    int getSerializedSize(LiteMessage message);

    boolean isInitialized(Object message);

    void mergeFrom(Object message, Object other);

    LiteMessage newInstance();

    void readFrom(Object message, CodedReader reader, ExtensionLookup extensions) throws IOException;

    void writeTo(Object message, CodedWriter writer);

    void makeImmutable(Object message);
}
