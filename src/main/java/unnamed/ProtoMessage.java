/*
 * Serializes a message to a ByteValue.
 */
package unnamed;

public interface ProtoMessage {
    ByteValue toBytes();
}
