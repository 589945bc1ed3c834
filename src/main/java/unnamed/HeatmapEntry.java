/*
 * Pairs a heatmap's settings with the handle of the tile overlay that shows it.
 */
package unnamed;

public final class HeatmapEntry {
    public final HeatmapSettings settings;
    public final TileOverlayHandle overlay;

    public HeatmapEntry(HeatmapSettings settings, TileOverlayHandle overlay) {
        this.settings = settings;
        this.overlay = overlay;
    }
}
