/*
 * Wraps a byte array without copying it; toBytes returns a copy, so callers cannot change the
 * wrapped array through it.
 */
package unnamed;

public final class ByteValue {
    public final byte[] bytes;

    public ByteValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toBytes() {
        return bytes.clone();
    }
}
