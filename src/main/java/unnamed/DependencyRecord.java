/*
 * Holds seven untyped values in public fields that callers set and read directly.
 */
package unnamed;

public final class DependencyRecord {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
