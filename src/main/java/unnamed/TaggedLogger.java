/*
 * Holds a single log tag string in a final field set at construction.
 */
package unnamed;

public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }
}
