package unnamed;

public final class KeyEntryListBuilder extends MessageBuilder {
    public KeyEntryListBuilder() {
        super(new KeysetProto());
    }

    /** The keys are copied, so keys added later do not show in a handle made from the result. */
    @Override
    public Object build() {
        KeysetProto keyset = new KeysetProto();
        keyset.primaryId = ((KeysetProto) message).primaryId;
        keyset.keys.addAll(((KeysetProto) message).keys);
        return keyset;
    }
}
