/*
 * Mutable keyset key whose setters write the inherited data, id, status and prefix fields;
 * newBuilder wraps a fresh instance in a MessageBuilder.
 */
package unnamed;

/** A keyset key as the keyset manager builds it. */
public final class KeyEntry extends KeysetKey {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyEntry());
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
