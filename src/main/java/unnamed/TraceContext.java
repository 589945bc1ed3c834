package unnamed;

public final class TraceContext {
    public TraceSettings settings;
    public final ThreadRegistry threads = new ThreadRegistry();
}
