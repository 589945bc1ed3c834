/*
 * Concrete TreeNode subtype that adds no members.
 */
package unnamed;

public class GroupElement extends TreeNode {
}
