/*
 * Abstract subtype of SvgElementBase that declares nothing further of its own.
 */
package unnamed;

public abstract class SvgElement extends SvgElementBase {
}
