/*
 * Tag entry that registers its class when loaded and serializes its fields lazily into data. The
 * layout is type, an enabled byte, the label and value as length-prefixed UTF-16BE, then order.
 * super.encode then writes data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class TagEntry extends BaseTag {

    static {
        ClassRegistry.register(TagEntry.class);
    }

    public String label;
    public String value;
    public boolean enabled;
    public int type;
    public int order;

    @Override
    public void encode(ByteArrayOutputStream out) throws IOException {
        // Content is built only while data is null, so field changes after the first encode are
        // not written.
        if (data == null) {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            WireUtil.writeInt(content, type);
            content.write(enabled ? 0x01 : 0x00);

            byte[] labelBytes = label.getBytes("UTF-16BE");
            // The prefix counts UTF-16 units, not bytes; for example, label "ab" writes 2 and then
            // 4 bytes.
            WireUtil.writeInt(content, label.length());
            content.write(labelBytes);

            byte[] valueBytes = value.getBytes("UTF-16BE");
            WireUtil.writeInt(content, value.length());
            content.write(valueBytes);

            WireUtil.writeInt(content, order);

            this.data = content.toByteArray();
            // Keeps length equal to the built content's byte count, which super.encode then
            // writes.
            this.length = this.data.length;
        }

        super.encode(out);
    }

    public TagEntry(short id, String name, byte[] data) {
        super(id, name, data);
    }

}
