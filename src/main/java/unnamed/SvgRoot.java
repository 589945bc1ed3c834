/*
 * Root tree node holding optional width, height and viewBox, each of them null until set.
 */
package unnamed;

public final class SvgRoot extends TreeNode {
    public SvgLength width;
    public SvgLength height;
    public SvgBox viewBox;
}
