package unnamed;

import java.security.GeneralSecurityException;

public final class KeyRegistry {
    public static KeyMaterial newKeyMaterial(KeyTemplateSpec template) throws GeneralSecurityException {
        return KeyManagers.manager(template.typeUrl).newKeyData(template.format);
    }
}
