/*
 * Null check that returns its argument; registerClass has an empty body.
 */
package unnamed;

public final class RuntimeChecks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void registerClass(Class cls) {
    }
}
