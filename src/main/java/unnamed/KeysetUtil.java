/*
 * Renders a keyset as text: the primary id, then each key's type URL, status, id and prefix type.
 * Ids go through & 0xffffffffL, so an id of -1 prints as 4294967295.
 */
package unnamed;

public final class KeysetUtil {
    /** Describes the keyset without its key material. */
    public static String getKeysetInfo(KeysetProto keyset) {
        StringBuilder info = new StringBuilder("primary_key_id: ").append(keyset.primaryKeyId() & 0xffffffffL).append('\n');
        for (Object item : keyset.keyList()) {
            KeysetKey key = (KeysetKey) item;
            // keyData supplies empty material when a key has none, so type_url prints as empty
            // instead of failing.
            info.append("key_info {\n  type_url: \"").append(key.keyData().typeUrl())
                    .append("\"\n  status: ").append(key.status())
                    .append("\n  key_id: ").append(key.keyId() & 0xffffffffL)
                    .append("\n  output_prefix_type: ").append(key.outputPrefixType())
                    .append("\n}\n");
        }
        return info.toString();
    }
}
