/*
 * Holds an optional Target, set by the one-argument constructor or assigned later.
 */
package unnamed;

public class Wrapper {
    public Target target;

    public Wrapper() {
    }

    public Wrapper(Target target) {
        this.target = target;
    }
}
