/*
 * Policy check that returns true for every level passed in.
 */
package unnamed;

public final class FipsPolicy {
    public static boolean fipsAllows(int level) {
        return true;
    }
}
