/*
 * Builds an index error message; for example, (5, 3, "index") gives "index: 5, size: 3".
 */
package unnamed;

public final class IndexMessages {
    public static String outOfBoundsMessage(int index, int size, String name) {
        return name + ": " + index + ", size: " + size;
    }
}
