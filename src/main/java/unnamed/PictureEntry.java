/*
 * Immutable offset and size pair of longs, fixed at construction.
 */
package unnamed;

public final class PictureEntry {
    public final long offset;
    public final long size;

    public PictureEntry(long offset, long size) {
        this.offset = offset;
        this.size = size;
    }
}
