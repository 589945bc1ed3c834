/*
 * Holds a single ThreadRegistry, created together with the context.
 */
package unnamed;

public final class TraceContext {
    public final ThreadRegistry threads = new ThreadRegistry();
}
