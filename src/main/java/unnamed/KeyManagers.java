/*
 * Looks up key managers by type URL in a shared registry map and uses them to build primitives or
 * new key material. getPrimitive finds the manager, then the primitive factory it has for the
 * requested class, and applies that factory to the serialized key. newKeyMaterial passes a
 * template's format to the manager for its type URL.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/** Key managers (type-18 delegates) by type URL; the program's AES-CMAC PRF key type is registered from the start. */
public final class KeyManagers {
    /**
     * The reference holds one HashMap, which lookups read and the static block writes the built-in
     * manager into.
     */
    public static final AtomicReference REGISTRY = new AtomicReference(new HashMap());

    static {
        ((Map) REGISTRY.get()).put(AesCmacPrfKeyManager.URL, new MultiTypeDelegate(new AesCmacPrfKeyManager(), PrfFunction.class));
    }

    public static MultiTypeDelegate manager(String typeUrl) throws GeneralSecurityException {
        MultiTypeDelegate manager = (MultiTypeDelegate) ((Map) REGISTRY.get()).get(typeUrl);
        // An unregistered type URL fails with GeneralSecurityException instead of returning null,
        // so callers never see a null manager.
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }

    public static Object getPrimitive(String typeUrl, ByteValue value, Class primitiveClass) throws GeneralSecurityException {
        // The manager's target holds a map from primitive class to a factory function that takes
        // the serialized key value.
        Function factory = (Function) ((KeyTypeHandler) manager(typeUrl).target).primitives.get(primitiveClass);
        // A class without a factory fails with a message naming both the class and the type URL.
        if (factory == null) {
            throw new GeneralSecurityException("Primitive type " + primitiveClass.getName() + " not supported by key manager of type " + typeUrl);
        }
        return factory.apply(value);
    }

    public static KeyMaterial newKeyMaterial(KeyTemplateSpec template) throws GeneralSecurityException {
        return manager(template.typeUrl).newKeyData(template.format);
    }

    /** No key type here builds primitives from parsed keys, so callers fall back to getPrimitive. */
    public static Object getFullPrimitive(CryptoKey key, Class primitiveClass) throws GeneralSecurityException {
        throw new GeneralSecurityException("No full primitive for " + key.serialization.typeUrl);
    }
}
