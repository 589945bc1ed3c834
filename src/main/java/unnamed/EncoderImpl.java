package unnamed;

/** kind 1: the unsafe-access encoder, 0: the safe one. */
public final class EncoderImpl extends EncoderBase {
    public final byte kind;

    public EncoderImpl(byte kind) {
        this.kind = kind;
    }
}
