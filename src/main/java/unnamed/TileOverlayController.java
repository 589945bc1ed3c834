/*
 * Holds the handle of one tile overlay in a final field.
 */
package unnamed;

public final class TileOverlayController {
    public final TileOverlayHandle overlay;

    public TileOverlayController(TileOverlayHandle overlay) {
        this.overlay = overlay;
    }
}
