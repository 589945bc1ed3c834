/*
 * Adds fixed-width big-endian integer reads and Latin-1 string reads on top of the abstract byte
 * access methods.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Big-endian sequential reader.
 */
public abstract class ByteReader {
    public abstract int remaining();

    public abstract byte readByte();

    public abstract void readFully(int offset, int length, byte[] dest);

    public abstract byte[] readBytes(int count);

    public abstract long getPosition();

    public abstract void skip(long n);

    public long readUInt32() {
        return readInt(4);
    }

    public long readInt64() {
        return readInt(8);
    }

    public String readString(int length) {
        return new String(readBytes(length), StandardCharsets.ISO_8859_1);
    }

    /**
     * Builds the value high byte first, so bytes 01 02 give 0x0102; each byte is masked so that a
     * negative byte is not sign-extended.
     */
    long readInt(int count) {
        long value = 0;
        for (byte b : readBytes(count)) {
            value = value << 8 | (b & 0xff);
        }
        return value;
    }
}
