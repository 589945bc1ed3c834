/*
 * Holds two arbitrary objects in final fields that only the constructor sets.
 */
package unnamed;

public final class SharedRecord {
    public final Object primary;
    public final Object secondary;

    public SharedRecord(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
