/*
 * Pairs a chunk type with its raw bytes; data returns that same array, not a copy.
 */
package unnamed;

public final class PngChunk {
    public final ChunkType type;
    public final byte[] bytes;

    public PngChunk(ChunkType type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }

    public byte[] data() {
        return bytes;
    }
}
