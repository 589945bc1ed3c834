/*
 * Stateless class whose constructor takes a byte and stores nothing.
 */
package unnamed;

public final class LockHolder {
    public LockHolder(byte kind) {
    }
}
