package unnamed;

import java.util.List;

/**
 * An SVG object that holds child objects.
 */
public interface SvgContainer {

  void addChild(SvgObject child) throws SvgParseException;

  List getChildren();
}
