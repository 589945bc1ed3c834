/*
 * Method name and arguments, as MethodCodecImpl.decodeMethodCall builds them.
 */
package unnamed;

public final class MethodCallData extends ChannelCall {
    public MethodCallData(String method, Object arguments) {
        super(method, arguments);
    }
}
