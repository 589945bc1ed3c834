/*
 * Holds a serialized key's type URL, bytes, material type, prefix type and optional id
 * requirement.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ProtoKeyData {
    public String typeUrl;
    public ByteValue value;
    public KeyMaterialType materialType;
    public PrefixType prefixType;
    public Integer idRequirement;

    /**
     * create checks nothing and only assigns fields, so any combination, including a null
     * idRequirement, is accepted.
     */
    public static ProtoKeyData create(String typeUrl, ByteValue value, KeyMaterialType materialType, PrefixType prefixType, Integer idRequirement) throws GeneralSecurityException {
        ProtoKeyData data = new ProtoKeyData();
        data.typeUrl = typeUrl;
        data.value = value;
        data.materialType = materialType;
        data.prefixType = prefixType;
        data.idRequirement = idRequirement;
        return data;
    }
}
