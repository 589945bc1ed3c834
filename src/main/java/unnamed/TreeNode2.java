package unnamed;

import java.util.List;

/**
 * Visitor pattern.
 */
public interface TreeNode2 {

  void accept(Visitor visitor) throws VisitException;

  List getChildren();
}
