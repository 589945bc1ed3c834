/*
 * Holds one key's material: a type URL, its value bytes and a material type, each defaulting to
 * empty or UNKNOWN_KEYMATERIAL. parse fills a new instance from wire bytes. newBuilder hands a
 * fresh instance to a MessageBuilder, whose build returns that same object.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class KeyMaterial {
    public String url = "";
    public ByteValue value = new ByteValue(new byte[0]);
    public KeyMaterialType type = KeyMaterialType.UNKNOWN_KEYMATERIAL;

    /**
     * Reads tags until readTag returns 0. A repeated tag overwrites the earlier value, and any tag
     * not listed here is skipped rather than failing.
     */
    public static KeyMaterial parse(byte[] bytes) throws InvalidProtoException {
        KeyMaterial data = new KeyMaterial();
        CodedInput in = new CodedInput(bytes);
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag == 10) {
                // The bytes are decoded as UTF-8, and invalid sequences become replacement
                // characters rather than an exception.
                data.url = new String(in.readBytes(), StandardCharsets.UTF_8);
            } else if (tag == 18) {
                data.value = new ByteValue(in.readBytes());
            } else if (tag == 24) {
                data.type = (KeyMaterialType) in.readEnum(KeyMaterialType.values());
            } else {
                in.skipField(tag);
            }
        }
        return data;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyMaterial());
    }

    public String typeUrl() {
        return url;
    }

    public ByteValue value() {
        return value;
    }

    public KeyMaterialType keyMaterialType() {
        return type;
    }

    public void setTypeUrl(String typeUrl) {
        url = typeUrl;
    }

    public void setValue(ByteValue keyValue) {
        value = keyValue;
    }

    public void setMaterialType(KeyMaterialType materialType) {
        type = materialType;
    }
}
