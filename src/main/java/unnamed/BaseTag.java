/*
 * Writes one resource block to a stream in the layout given in the class comment.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An image resource block: "8BIM", id, padded Pascal name, length, data, padded to even.
 */
public class BaseTag {
    public final short id;
    public final String name;
    public byte[] data;
    public int length;

    public BaseTag(short id, String name, byte[] data) {
        this.id = id;
        this.name = name;
        this.data = data;
        this.length = data == null ? 0 : data.length;
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        out.write("8BIM".getBytes("ISO-8859-1"));
        // The id is written big-endian, high byte first.
        out.write(id >> 8);
        out.write(id);
        byte[] nameBytes = name.getBytes("ISO-8859-1");
        out.write(nameBytes.length);
        out.write(nameBytes);
        // The Pascal name's length byte plus its bytes must come to an even count, so an
        // even-length name gets one pad byte. For example, an empty name writes 0, then pad 0.
        if (nameBytes.length % 2 == 0) {
            out.write(0);
        }
        WireUtil.writeInt(out, length);
        out.write(data, 0, length);
        // The data is padded to an even size, while the length field keeps the unpadded count.
        if (length % 2 != 0) {
            out.write(0);
        }
    }
}
