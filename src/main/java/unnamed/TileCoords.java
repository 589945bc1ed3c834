/*
 * Holds a tile's x and y coordinates as longs in final fields.
 */
package unnamed;

public final class TileCoords {
    public final long x;
    public final long y;

    public TileCoords(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
