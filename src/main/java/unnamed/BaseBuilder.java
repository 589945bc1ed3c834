/*
 * Builder contract: grow to a capacity, report the current size, and build the result.
 */
package unnamed;

public abstract class BaseBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int minCapacity);

    public abstract int size();
}
