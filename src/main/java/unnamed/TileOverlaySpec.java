/*
 * Overlay settings keyed by id, using a double transparency and a long zIndex where
 * TileOverlayOptions uses floats.
 */
package unnamed;

public final class TileOverlaySpec {
    public final String overlayId;
    public final boolean fadeIn;
    public final double transparency;
    public final long zIndex;
    public final boolean visible;

    public TileOverlaySpec(String overlayId, boolean fadeIn, double transparency, long zIndex, boolean visible) {
        this.overlayId = overlayId;
        this.fadeIn = fadeIn;
        this.transparency = transparency;
        this.zIndex = zIndex;
        this.visible = visible;
    }
}
