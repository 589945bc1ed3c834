package unnamed;

/** A source the kind reads from; for a keyset reader, source is a ByteArrayInputStream. */
public final class SourceHolder {
    public final byte kind;
    public Object source;

    public SourceHolder(byte kind) {
        this.kind = kind;
    }
}
