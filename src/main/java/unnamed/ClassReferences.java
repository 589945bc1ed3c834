/*
 * Factory that makes a new ClassReference on each call, with no caching.
 */
package unnamed;

public final class ClassReferences {
    public static ClassReference of(Class jClass) {
        return new ClassReference(jClass);
    }
}
