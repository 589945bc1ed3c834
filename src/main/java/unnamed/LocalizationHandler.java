package unnamed;

/** Serves flutter/localization; answers only once a localizer is set. */
public final class LocalizationHandler {
    public Object localizer;

    public LocalizationHandler(MessageBus messenger) {
        new ChannelLink(messenger, "flutter/localization", ChannelCodec.INSTANCE, null).setHandler(new MultiTypeDelegate(this, (byte) 14));
    }
}
