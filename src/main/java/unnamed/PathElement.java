/*
 * SvgShape subclass that adds a mutable path data string.
 */
package unnamed;

public final class PathElement extends SvgShape {
    public String pathData;
}
