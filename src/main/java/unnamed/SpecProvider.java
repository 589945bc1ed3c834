/*
 * Factory interface; each call to create returns a Spec.
 */
package unnamed;

public interface SpecProvider {

  Spec create();

}
