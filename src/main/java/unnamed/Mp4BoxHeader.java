/*
 * Parses the header of an MP4 box from a byte reader: a 32-bit size and a four-character type, an
 * optional 64-bit size, and a 16-byte identifier for uuid boxes. It records the total box size and
 * the payload size left after the header. A size of 0 is treated as unbounded. Each read is first
 * checked against an optional end position of the enclosing container.
 */
package unnamed;

import java.util.Arrays;

public final class Mp4BoxHeader {
    public final String type;
    public final long size;
    public final long payloadSize;
    public final byte[] uuid;

    public Mp4BoxHeader(ByteReader reader, long endPos) {
        long boxSize;
        String boxType;

        // Minimum box is 8 bytes (4-bytes specifying size and 4-bytes specifying box type)
        checkHeaderFits(reader, endPos, 8);

        boxSize = reader.readUInt32();
        boxType = reader.readString(4);

        int headerLength;

        // A size of '1' indicates that the extended size header field (+8 bytes) should be used.
        if (boxSize == 1) {
            checkHeaderFits(reader, endPos, 8);
            // Example: a size field of 1 followed by a 64-bit size of 100 gives a 16-byte header
            // and a payload of 84.
            boxSize = reader.readInt64();

            if (boxSize < 16) {
                ParseErrors.fail("Invalid large box size for type: " + boxType);
                throw null;
            }
            headerLength = 16;
        } else {
            if (boxSize == 0) {
                // A stored size of 0 means the box runs to the end of its container, kept as -1
                // both here and in payloadSize.
                boxSize = -1;
            } else if (boxSize < 8) {
                ParseErrors.fail("Invalid box size for type: " + boxType);
                throw null;
            }
            headerLength = 8;
        }

        this.size = boxSize;
        this.type = boxType;

        if ("uuid".equals(boxType)) {
            // A uuid box of size 40 has an 8-byte header plus 16 bytes of identifier, which leaves
            // a 16-byte payload.
            if (boxSize != -1 && boxSize - headerLength < 16) {
                ParseErrors.fail("Box size is too small for UUID header");
                throw null;
            }
            checkHeaderFits(reader, endPos, 16);
            this.uuid = reader.readBytes(16);
            headerLength += 16;
        } else {
            this.uuid = null;
        }

        this.payloadSize = boxSize == -1 ? -1 : boxSize - headerLength;
    }

    public static void checkHeaderFits(ByteReader reader, long endPos, int length) {
        // An endPos of -1 turns the check off; otherwise fewer than length bytes left before
        // endPos fails.
        if (endPos != -1L && endPos - reader.getPosition() < length) {
            ParseErrors.fail("Box header extends beyond its container");
        }
    }

    public final boolean matchesUuid(byte[] uuid) {
        return this.uuid != null && Arrays.equals(this.uuid, uuid);
    }
}
