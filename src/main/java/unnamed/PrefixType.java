/*
 * Six prefix type constants, from UNKNOWN_PREFIX to UNRECOGNIZED, in declaration order.
 */
package unnamed;

public enum PrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY, UNRECOGNIZED
}
