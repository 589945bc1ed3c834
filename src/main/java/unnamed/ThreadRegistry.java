/*
 * register returns a new record of the id and name, ignores tid, and leaves current and previous
 * untouched.
 */
package unnamed;

public final class ThreadRegistry {
    public ThreadRecord current;
    public ThreadRecord previous;

    public final ThreadRecord register(long id, int tid, String name) {
        return new ThreadRecord(id, name);
    }
}
