/*
 * Holds one callback target, fixed at construction.
 */
package unnamed;

public final class ReferenceHolder {
    public final CallbackTarget delegate;

    public ReferenceHolder(CallbackTarget delegate) {
        this.delegate = delegate;
    }
}
