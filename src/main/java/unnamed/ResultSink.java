package unnamed;

/** The reply to one method call, sent back as an envelope of the shared codec. */
public final class ResultSink implements MethodResult {
    public final ReplyCallback callback;

    public ResultSink(ReplyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(Object result) {
        callback.reply(ChannelCodec.INSTANCE.encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String code, String message, Object details) {
        callback.reply(ChannelCodec.INSTANCE.encodeErrorEnvelope(code, message, details));
    }

    @Override
    public void notImplemented() {
        callback.reply(null);
    }
}
