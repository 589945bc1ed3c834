package unnamed;

public class KeyDataProto {
    public String url = "";
    public ByteValue value = new ByteValue(new byte[0]);
    public KeyMaterialType type = KeyMaterialType.UNKNOWN_KEYMATERIAL;

    public static KeyDataProto parse(byte[] bytes) throws InvalidProtoException {
        KeyDataProto data = new KeyDataProto();
        CodedInput in = new CodedInput(bytes);
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag == 10) {
                data.url = new String(in.readBytes(), java.nio.charset.StandardCharsets.UTF_8);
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

    public String typeUrl() {
        return url;
    }

    public ByteValue value() {
        return value;
    }

    public KeyMaterialType keyMaterialType() {
        return type;
    }
}
