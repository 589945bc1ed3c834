/*
 * Callback pair for a stream: start sending to a sink on listen, stop on cancel.
 */
package unnamed;

public interface ServiceHandler {
    void listen(Object arguments, StreamSink sink);

    void onCancel();
}
