/*
 * Int width, height and byte data of a tile, which TileProviderBridge writes into its binder
 * reply.
 */
package unnamed;

public final class TileImage {
    public final int width;
    public final int height;
    public final byte[] data;

    public TileImage(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
