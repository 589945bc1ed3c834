/*
 * Tile width, height and raw image bytes; the constructor keeps the byte array without copying it.
 */
package unnamed;

public final class TileData {
    public final long width;
    public final long height;
    public final byte[] data;

    public TileData(long width, long height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
