/*
 * Folds a double's hash into acc; for example, combine(0.0, 1, 31) gives (1 + 0) * 31 = 31.
 */
package unnamed;

public final class HashUtils {
    public static int combine(double value, int acc, int mul) {
        return (acc + Double.hashCode(value)) * mul;
    }
}
