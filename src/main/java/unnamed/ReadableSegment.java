package unnamed;

public interface ReadableSegment {
    void read();
}
