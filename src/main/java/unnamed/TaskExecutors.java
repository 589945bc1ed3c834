/*
 * Holds one shared MainExecutor, created when the class is loaded.
 */
package unnamed;

public final class TaskExecutors {
    public static final MainExecutor MAIN = new MainExecutor();
}
