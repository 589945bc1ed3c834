package unnamed;

/** A keyset key as the keyset manager builds it; a handle's entry also keeps the parsed key. */
public final class KeyEntry extends KeysetKey {
    public CryptoKey key;

    public KeyEntry(CryptoKey key) {
        this.key = key;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyEntry(null));
    }

    public void setMaterial(KeyMaterial material) {
        data = material;
    }

    public void setKeyId(int keyId) {
        id = keyId;
    }

    public void setEnabled() {
        status = KeyStatus.ENABLED;
    }

    public void setPrefixType(PrefixType prefixType) {
        prefix = prefixType;
    }

    public int getKeyId() {
        return id;
    }
}
