package unnamed;

public final class KeyEntryListBuilder extends MessageBuilder {
    public KeyEntryListBuilder() {
        super(new KeysetProto());
    }
}
