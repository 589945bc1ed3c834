/*
 * Parses an encrypted keyset message after reading the whole stream into memory. Only field 2, the
 * encrypted bytes, is kept, and every other field is skipped.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class EncryptedKeysetProto {
    /**
     * This holds empty bytes rather than null when the input has no field 2.
     */
    public ByteValue data = new ByteValue(new byte[0]);

    public static EncryptedKeysetProto parse(InputStream stream, ExtensionLookup extensions) throws IOException {
        EncryptedKeysetProto proto = new EncryptedKeysetProto();
        CodedInput in = new CodedInput(stream.readAllBytes());
        for (int tag; (tag = in.readTag()) != 0; ) {
            // Tag 18 is field 2 with wire type 2 (18 >>> 3 = 2, 18 & 7 = 2); if field 2 appears
            // again, the later value replaces the earlier one.
            if (tag == 18) {
                proto.data = new ByteValue(in.readBytes());
            } else {
                in.skipField(tag);
            }
        }
        return proto;
    }

    public ByteValue encryptedData() {
        return data;
    }
}
