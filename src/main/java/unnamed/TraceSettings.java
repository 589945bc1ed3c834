package unnamed;

public final class TraceSettings {
}
