/*
 * Holds one shared empty instance, EMPTY, used where there are no annotations.
 */
package unnamed;

public final class Annotations {
    public static final Annotations EMPTY = new Annotations();
}
