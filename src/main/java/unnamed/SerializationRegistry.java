package unnamed;

import java.security.GeneralSecurityException;

public final class SerializationRegistry {
    public static final SerializationRegistry GLOBAL = new SerializationRegistry();

    /** No key type has its own parser here, so every key takes the legacy form that keeps its serialization. */
    public CryptoKey parseKey(ProtoKeyData serialization) throws GeneralSecurityException {
        return new CryptoKey(serialization);
    }
}
