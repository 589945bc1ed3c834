package unnamed;

public final class HeatmapEntry {
    public final HeatmapSettings settings;
    public final Handle overlay;

    public HeatmapEntry(HeatmapSettings settings, Handle overlay) {
        this.settings = settings;
        this.overlay = overlay;
    }
}
