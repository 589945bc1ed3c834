/*
 * ChannelReply used for method call results; it adds no methods.
 */
package unnamed;

public interface MethodResult extends ChannelReply {
}
