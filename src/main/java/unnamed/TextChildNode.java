/*
 * A node that can report the TextRoot containing it through getParent.
 */
package unnamed;

public interface TextChildNode {
    TextRoot getParent();
}
