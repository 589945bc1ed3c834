/*
 * Holds a ChannelHandler named match and no other state.
 */
package unnamed;

public final class GroupCollection {
    public final ChannelHandler match;

    public GroupCollection(ChannelHandler match) {
        this.match = match;
    }
}
