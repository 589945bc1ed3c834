package unnamed;

public interface JobStateMarker {
}
