package unnamed;

public final class ByteValue extends ByteSequence {
    public ByteValue(byte[] bytes) {
        super(bytes);
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toBytes() {
        return bytes.clone();
    }
}
