package unnamed;

public final class TaggedKey implements ContextElementKey {
    public TaggedKey(byte kind) {
    }
}
