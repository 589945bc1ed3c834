package unnamed;

/**
 * Holds one value; the kind byte is accepted but not kept.
 */
public final class ContextHolder {
    public final Object value;

    public ContextHolder(Object value, byte kind) {
        this.value = value;
    }
}
