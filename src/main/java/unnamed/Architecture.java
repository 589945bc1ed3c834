/*
 * Reports whether the JVM has no os.arch system property.
 */
package unnamed;

public final class Architecture {
    public static boolean isUnknown() {
        return System.getProperty("os.arch") == null;
    }
}
