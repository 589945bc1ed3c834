/*
 * Two constant flags, both of them fixed to true.
 */
package unnamed;

public final class UnsafeUtil {
    public static final boolean hasUnsafe = true;
    public static final boolean unaligned = true;
}
