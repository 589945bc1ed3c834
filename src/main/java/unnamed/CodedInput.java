/*
 * Reads protobuf wire data from a byte array at a moving position: tags, varints, length-delimited
 * bytes and enums, and skips fields it does not need. Every read advances pos, and a read past the
 * end throws InvalidProtoException rather than an array error.
 */
package unnamed;

import java.util.Arrays;

/** Protobuf wire reader over a byte array. */
public final class CodedInput {
    public final byte[] buf;
    public int pos;

    public CodedInput(byte[] buf) {
        this.buf = buf;
    }

    /** Returns 0 at the end of input. */
    public int readTag() throws InvalidProtoException {
        if (pos == buf.length) {
            return 0;
        }
        int tag = (int) readVarint();
        // The field number is the tag shifted right by 3, and field 0 is invalid; tag 8, for
        // example, is field 1 with wire type 0.
        if (tag >>> 3 == 0) {
            throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    public long readVarint() throws InvalidProtoException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= buf.length) {
                throw truncated();
            }
            byte b = buf[pos++];
            // Seven bits per byte, low group first; bytes 0x96 0x01 give 0x16 plus 1 shifted by 7,
            // which is 150. A byte with the top bit clear is non-negative and ends the varint.
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
    }

    public byte[] readBytes() throws InvalidProtoException {
        int n = (int) readVarint();
        // A negative length, from a large varint cast to int, or a length running past the end
        // counts as truncation.
        if (n < 0 || n > buf.length - pos) {
            throw truncated();
        }
        pos += n;
        return Arrays.copyOfRange(buf, pos - n, pos);
    }

    /** Picks the enum constant for the next varint; values out of range give the last (UNRECOGNIZED). */
    public Object readEnum(Object[] values) throws InvalidProtoException {
        long v = readVarint();
        return values[v >= 0 && v < values.length - 1 ? (int) v : values.length - 1];
    }

    public void skipField(int tag) throws InvalidProtoException {
        // Wire types: 0 is a varint, 2 is length-delimited, 1 is a fixed 8 bytes and 5 a fixed 4
        // bytes; groups and any other type throw.
        int wireType = tag & 7;
        if (wireType == 0) {
            readVarint();
        } else if (wireType == 2) {
            readBytes();
        } else if (wireType != 1 && wireType != 5) {
            throw new InvalidProtoException("Protocol message tag had invalid wire type.");
        } else if ((wireType == 1 ? 8 : 4) > buf.length - pos) {
            throw truncated();
        } else {
            pos += wireType == 1 ? 8 : 4;
        }
    }

    private static InvalidProtoException truncated() {
        return new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
