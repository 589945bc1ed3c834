package unnamed;

import java.util.List;

/**
 * Visitor pattern.
 */
public interface SvgContainer {

  void accept(Visitor visitor) throws VisitException;

  List getChildren();
}
