package unnamed;

public interface ReadOnlyMarker {
}
