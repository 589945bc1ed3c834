package unnamed;

public final class ByteSource {
    public final byte[] data;
    // The segment's length field, which counts its own 2 bytes.
    public final int size;

    public ByteSource(byte[] data, int size) {
        this.data = data;
        this.size = size;
    }
}
