/*
 * Read-only list of a regex match's group values, read from the Matcher held as the match
 * handler's primary value.
 */
package unnamed;

import java.util.regex.Matcher;

public final class GroupValuesList extends ReadOnlyList {
    public final ChannelHandler match;

    public GroupValuesList(ChannelHandler match) {
        this.match = match;
    }

    @Override
    public int size() {
        // Group 0 is the whole match, so a pattern with two groups gives size 3.
        return ((Matcher) match.primary).groupCount() + 1;
    }

    /** A group that took no part in the match gives "". */
    @Override
    public Object get(int index) {
        String group = ((Matcher) match.primary).group(index);
        return group != null ? group : "";
    }
}
