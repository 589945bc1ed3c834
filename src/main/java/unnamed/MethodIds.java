/*
 * Returns the method id unchanged, so ids serve directly as ordinals.
 */
package unnamed;

public final class MethodIds {
    public static int ordinal(int methodId) {
        return methodId;
    }
}
