/*
 * Subclass of Wrapper whose two constructors pass straight through, with or without a Target.
 */
package unnamed;

public class BaseWrapper extends Wrapper {

  public BaseWrapper() {
    super();
  }

  public BaseWrapper(Target target) {
    super(target);
  }
}
