package unnamed;

public final class KeyHandle {
    public ChannelHandler handle;

    /** The keys are copied, so keys added to the list later do not show in this handle. */
    public static KeyHandle fromKeyList(KeysetProto list) {
        KeysetProto keyset = new KeysetProto();
        keyset.primaryId = list.primaryId;
        keyset.keys.addAll(list.keys);
        KeyHandle handle = new KeyHandle();
        handle.handle = ChannelHandler.fromKeyset(keyset);
        return handle;
    }

    @Override
    public String toString() {
        return handle.toString();
    }
}
