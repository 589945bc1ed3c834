/*
 * Computes a key's output prefix from its prefix type and id, and wraps the prefix bytes so they
 * can key a hash map by content.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixKey {
    public final byte[] prefix;

    public PrefixKey(byte[] prefix) {
        this.prefix = prefix;
    }

    /** TINK: 0x01 and the big-endian id; LEGACY and CRUNCHY: 0x00 and the id; RAW: nothing. */
    public static byte[] outputPrefix(KeysetKey key) throws GeneralSecurityException {
        switch (key.outputPrefixType()) {
            case RAW:
                return new byte[0];
            case TINK:
                // Example: key id 258 gives the bytes 01 00 00 01 02.
                return ByteBuffer.allocate(5).put((byte) 1).putInt(key.keyId()).array();
            case LEGACY:
            case CRUNCHY:
                return ByteBuffer.allocate(5).put((byte) 0).putInt(key.keyId()).array();
            default:
                throw new GeneralSecurityException("unknown output prefix type");
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash follow the array contents, so two distinct arrays holding the same
        // bytes find the same map entry.
        return other instanceof PrefixKey && Arrays.equals(prefix, ((PrefixKey) other).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }
}
