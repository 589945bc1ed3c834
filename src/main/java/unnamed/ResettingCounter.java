/*
 * Closing any instance resets one counter that is shared by the whole class to zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResettingCounter implements AutoCloseable {
    public static final AtomicInteger counter = new AtomicInteger(0);
    public static final ResettingCounter INSTANCE = new ResettingCounter();

    @Override
    public void close() {
        counter.set(0);
    }
}
