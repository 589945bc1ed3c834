/*
 * Reply to a method call: a result, an error, or not implemented.
 */
package unnamed;

public interface ChannelReply {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
