/*
 * register takes a class and has an empty body.
 */
package unnamed;

public final class ClassRegistry {
    public static void register(Class cls) {
    }
}
