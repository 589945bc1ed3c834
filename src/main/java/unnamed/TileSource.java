/*
 * Returns tiles for x, y and zoom; NO_TILE has -1 sizes and null data.
 */
package unnamed;

public interface TileSource {
    TileImage NO_TILE = new TileImage(-1, -1, null);

    TileImage getTile(int x, int y, int zoom);
}
