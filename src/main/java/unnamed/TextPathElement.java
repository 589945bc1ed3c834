/*
 * Tree node holding an href string, which stays null until it is set.
 */
package unnamed;

public final class TextPathElement extends TreeNode {
    public String href;
}
