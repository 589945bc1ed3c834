/*
 * Identifies one stream by its numeric id within a ChannelHandler.
 */
package unnamed;

public final class StreamSink {
    public final ChannelHandler streams;
    public final int id;

    public StreamSink(ChannelHandler streams, int id) {
        this.streams = streams;
        this.id = id;
    }
}
