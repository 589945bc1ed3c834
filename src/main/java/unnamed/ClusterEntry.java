package unnamed;

public final class ClusterEntry {
    public final ClusterSettings settings;
    public final Handle overlay;

    public ClusterEntry(ClusterSettings settings, Handle overlay) {
        this.settings = settings;
        this.overlay = overlay;
    }
}
