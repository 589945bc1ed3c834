package unnamed;

// read() switches on the ordinal: TEXT must be 4, ZTXT 5 and ITXT 6.
public enum ChunkType {
    IHDR, PLTE, IDAT, IEND, TEXT, ZTXT, ITXT
}
