/*
 * Shared TraceContext, created once when the class is loaded.
 */
package unnamed;

public final class Tracing {
    public static final TraceContext context = new TraceContext();
}
