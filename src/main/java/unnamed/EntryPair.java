/*
 * Immutable pair of a key string and a value string.
 */
package unnamed;

public final class EntryPair {
    public final String key;
    public final String value;

    public EntryPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
