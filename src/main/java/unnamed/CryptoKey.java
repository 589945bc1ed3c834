package unnamed;

/**
 * Wraps the protobuf serialization of one key.
 */
public final class CryptoKey {
    public final ProtoKeyData serialization;

    public CryptoKey(ProtoKeyData serialization) {
        this.serialization = serialization;
    }
}
