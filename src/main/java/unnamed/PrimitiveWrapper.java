/*
 * Declares an input class and wraps a ChannelHandler primitive set into one object.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveWrapper {
    Class inputClass();

    Object wrap(ChannelHandler primitiveSet) throws GeneralSecurityException;
}
