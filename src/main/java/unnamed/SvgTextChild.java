/*
 * SVG text node holding a string; it reports no parent and prints as TextChild: 'text'.
 */
package unnamed;

public final class SvgTextChild extends SvgBaseNode implements TextChildNode {
    public String text;

    @Override
    public final TextRoot getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "TextChild: '" + this.text + "'";
    }
}
