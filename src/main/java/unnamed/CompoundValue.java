package unnamed;

/**
 * Holds three values and a kind byte exactly as passed, with no checks.
 */
public final class CompoundValue {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public CompoundValue(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
