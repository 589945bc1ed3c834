/*
 * Abstract SvgObject subtype that adds no members of its own.
 */
package unnamed;

public abstract class SvgBaseNode extends SvgObject {
}
