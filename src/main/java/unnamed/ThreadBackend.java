/*
 * An empty class; its constructor ignores the byte argument it receives.
 */
package unnamed;

public final class ThreadBackend {
    public ThreadBackend(byte kind) {
    }
}
