/*
 * Handles the AES-CMAC PRF key type. It names the type URL, marks the key material as symmetric,
 * parses and validates key formats, creates keys of the requested size from a SecureRandom, and
 * turns a serialized key into its PRF object. The one instance acts as key maker and as the
 * function from key to primitive. The constructor records it as the only primitive source, for
 * PrfFunction.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.function.Function;

/** The program's AES-CMAC PRF key type; its PrfFunction is ChannelHandler kind 11. */
public final class AesCmacPrfKeyManager extends KeyTypeHandler implements KeyMaker, Function {
    public static final String URL = "type.googleapis.com/google.crypto.tink.AesCmacPrfKey";

    public AesCmacPrfKeyManager() {
        primitives = Collections.singletonMap(PrfFunction.class, this);
    }

    @Override
    public KeyMaker maker() {
        return this;
    }

    @Override
    public String keyType() {
        return URL;
    }

    @Override
    public KeyMaterialType materialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public String toString() {
        return "AesCmacPrfKeyManager";
    }

    @Override
    public ProtoMessage parseFormat(ByteValue format) throws InvalidProtoException {
        return AesCmacPrfKey.parse(format.bytes);
    }

    @Override
    public void validateFormat(ProtoMessage format) throws GeneralSecurityException {
        KeySizes.validateAes(((AesCmacPrfKey) format).keySize);
    }

    @Override
    public ProtoMessage createKey(ProtoMessage format) {
        AesCmacPrfKey key = new AesCmacPrfKey();
        // The key length in bytes is the format's keySize, which validateFormat checks; a negative
        // size would throw here.
        key.keyValue = new byte[((AesCmacPrfKey) format).keySize];
        new SecureRandom().nextBytes(key.keyValue);
        return key;
    }

    /** Serialized key (ByteValue) to its PRF. */
    @Override
    public Object apply(Object serializedKey) {
        try {
            return new ChannelHandler(AesCmacPrfKey.parse(((ByteValue) serializedKey).bytes).keyValue);
        } catch (InvalidProtoException e) {
            Errors.securityError("invalid AesCmacPrfKey");
            throw null;
        }
    }
}
