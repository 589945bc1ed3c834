package unnamed;

/** An event-stream channel: "listen#id" / "cancel#id" calls on one name, served by kind-19 handlers. */
public final class StreamsChannel {
    public final MessageBus messenger;
    public final String name;
    public final MethodCodecImpl codec = ChannelCodec.INSTANCE;

    public StreamsChannel(MessageBus messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandlerFactory(StreamHandlerFactory factory) {
        messenger.setMessageHandler(name, factory == null ? null : new ChannelHandler(this, factory));
    }
}
