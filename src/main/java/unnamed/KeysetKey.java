/*
 * Parses one keyset entry from wire bytes into key material, status, id and prefix type. Tags it
 * does not know are skipped, and absent fields keep their defaults.
 */
package unnamed;

public class KeysetKey {
    public KeyMaterial data;
    public KeyStatus status = KeyStatus.UNKNOWN_STATUS;
    public int id;
    public PrefixType prefix = PrefixType.UNKNOWN_PREFIX;

    public static KeysetKey parse(byte[] bytes) throws InvalidProtoException {
        KeysetKey key = new KeysetKey();
        CodedInput in = new CodedInput(bytes);
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag == 10) {
                key.data = KeyMaterial.parse(in.readBytes());
            } else if (tag == 16) {
                key.status = (KeyStatus) in.readEnum(KeyStatus.values());
            } else if (tag == 24) {
                // The varint is narrowed to int, keeping its low 32 bits, so 4294967295 becomes
                // -1; KeysetUtil prints it back as unsigned.
                key.id = (int) in.readVarint();
            } else if (tag == 32) {
                key.prefix = (PrefixType) in.readEnum(PrefixType.values());
            } else {
                in.skipField(tag);
            }
        }
        return key;
    }

    public int keyId() {
        return id;
    }

    public PrefixType outputPrefixType() {
        return prefix;
    }

    public KeyStatus status() {
        return status;
    }

    public boolean hasKeyData() {
        return data != null;
    }

    /**
     * When the key has no material, each call returns a new empty KeyMaterial, so values set on it
     * are not kept. Use hasKeyData to tell absent material from empty material.
     */
    public KeyMaterial keyData() {
        return data != null ? data : new KeyMaterial();
    }
}
