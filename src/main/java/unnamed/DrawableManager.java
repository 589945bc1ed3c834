/*
 * A single process-wide instance is created at class load; get always returns that instance,
 * together with its one ResourceCompat.
 */
package unnamed;

public final class DrawableManager {
    public static final DrawableManager INSTANCE = new DrawableManager();
    public final ResourceCompat resourceManager = new ResourceCompat();

    public static DrawableManager get() {
        return INSTANCE;
    }
}
