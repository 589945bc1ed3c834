package unnamed;

public final class EntryFlags {
    public int bits;

    public final boolean isSet(int mask) {
        return (bits & mask) != 0;
    }
}
