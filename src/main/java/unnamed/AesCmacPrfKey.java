/*
 * Parses and writes the protobuf messages of an AES-CMAC PRF key; one class serves as both the key
 * and the key format.
 */
package unnamed;

/** AES-CMAC PRF key (field 2 key_value) and key format (field 1 key_size) messages. */
public final class AesCmacPrfKey implements ProtoMessage {
    public int keySize;
    public byte[] keyValue;

    public static AesCmacPrfKey parse(byte[] bytes) throws InvalidProtoException {
        AesCmacPrfKey message = new AesCmacPrfKey();
        CodedInput in = new CodedInput(bytes);
        // Reads until readTag returns 0 at the end: tag 8 is field 1 as a varint, tag 18 is field
        // 2 as length-delimited, and any other field is skipped.
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag == 8) {
                message.keySize = (int) in.readVarint();
            } else if (tag == 18) {
                message.keyValue = in.readBytes();
            } else {
                in.skipField(tag);
            }
        }
        return message;
    }

    @Override
    public ByteValue toBytes() {
        // Writes only field 2: tag byte 18, a one-byte length, then the key, so a 32-byte key
        // gives 34 bytes. The length is a one-byte varint only up to 127.
        byte[] out = new byte[keyValue.length + 2];
        out[0] = 18;
        out[1] = (byte) keyValue.length;
        System.arraycopy(keyValue, 0, out, 2, keyValue.length);
        return new ByteValue(out);
    }
}
