/*
 * Key creation steps for one key type: parse a serialized format, check it, then make a key from
 * it.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyMaker {
    ProtoMessage parseFormat(ByteValue format) throws InvalidProtoException;

    void validateFormat(ProtoMessage format) throws GeneralSecurityException;

    ProtoMessage createKey(ProtoMessage format) throws GeneralSecurityException;
}
