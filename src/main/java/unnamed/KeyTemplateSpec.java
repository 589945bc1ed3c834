/*
 * Immutable template of type URL, format bytes and prefix type, set once in the constructor;
 * getPrefixType returns the same prefixType field.
 */
package unnamed;

public final class KeyTemplateSpec {
    public final String typeUrl;
    public final ByteValue format;
    public final PrefixType prefixType;

    public KeyTemplateSpec(String typeUrl, ByteValue format, PrefixType prefixType) {
        this.typeUrl = typeUrl;
        this.format = format;
        this.prefixType = prefixType;
    }

    public PrefixType getPrefixType() {
        return prefixType;
    }
}
