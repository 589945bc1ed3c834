/*
 * Makes a logger tagged with a class's simple name, so MainActivity.class gives "MainActivity".
 */
package unnamed;

public final class TaggedLoggers {
    public static TaggedLogger forClass(Class cls) {
        return new TaggedLogger(cls.getSimpleName());
    }
}
