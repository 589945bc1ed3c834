/*
 * Pairs a stream sink with the handler serving it; both are fixed at construction.
 */
package unnamed;

public final class StreamRegistration {
    public final StreamSink sink;
    public final ServiceHandler handler;

    public StreamRegistration(StreamSink sink, ServiceHandler handler) {
        this.sink = sink;
        this.handler = handler;
    }
}
