/*
 * Adapts the generic method callback to one taking a call and a reply, passing both objects
 * through unchanged.
 */
package unnamed;

public interface CallHandler extends MethodHandler {
    void handleMethodCall(ChannelCall call, ChannelReply reply);

    @Override
    default void onMethodCall(MethodCallData call, MethodResult result) {
        handleMethodCall(call, result);
    }
}
