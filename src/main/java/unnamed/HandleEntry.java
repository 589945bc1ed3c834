package unnamed;

/** A keyset handle's entry: the parsed form of one keyset key. */
public final class HandleEntry {
    public final CryptoKey key;

    public HandleEntry(CryptoKey key) {
        this.key = key;
    }
}
