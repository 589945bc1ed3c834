/*
 * Abstract base that implements Source and adds no members.
 */
package unnamed;

public abstract class BaseSource implements Source {

}
