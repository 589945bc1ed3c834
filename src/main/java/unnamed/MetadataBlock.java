/*
 * A block holding a type and raw data. ensureLoaded calls read whenever loaded is false, so read
 * must set loaded or it runs again on every call.
 */
package unnamed;

public abstract class MetadataBlock implements Iterable {
    public final BlockType type;
    public final byte[] data;
    public boolean loaded;

    public MetadataBlock(BlockType type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public void ensureLoaded() {
        if (!loaded) {
            read();
        }
    }

    public abstract void read();
}
