/*
 * Abstract subtype of SvgElement that adds no members of its own.
 */
package unnamed;

public abstract class ElementBase extends SvgElement {
}
