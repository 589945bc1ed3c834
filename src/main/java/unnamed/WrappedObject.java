/*
 * Wraps one object in an AbstractStubBase; unwrap reads it back and fails with
 * NullPointerException on a null wrapper.
 */
package unnamed;

public final class WrappedObject extends AbstractStubBase {
    public final Object object;

    public WrappedObject(Object object) {
        this.object = object;
    }

    public static Object unwrap(WrappedObject wrapper) {
        return wrapper.object;
    }
}
