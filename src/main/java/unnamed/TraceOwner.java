/*
 * Holds an untyped options object, which stays null until assigned.
 */
package unnamed;

public final class TraceOwner {
    public Object options;
}
