/*
 * Holds an optional child that can be asked to refresh itself.
 */
package unnamed;

public final class ViewOwner {
    public Child child;

    public interface Child {
        void refresh();
    }
}
