/*
 * States a keyset key can have; UNKNOWN_STATUS is KeysetKey's default.
 */
package unnamed;

public enum KeyStatus {
    UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED, UNRECOGNIZED
}
