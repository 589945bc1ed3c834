/*
 * Extension registry with one shared empty instance, which empty returns every time.
 */
package unnamed;

public final class ExtensionLookup {
    private static final ExtensionLookup EMPTY = new ExtensionLookup();

    public static ExtensionLookup empty() {
        return EMPTY;
    }
}
