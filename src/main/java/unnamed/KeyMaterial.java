package unnamed;

public final class KeyMaterial extends KeyDataProto {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyMaterial());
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
