/*
 * Two-method contract: rewindAndGet yields an object, and flushBuffer returns nothing.
 */
package unnamed;

public interface StreamRewinder {
    Object rewindAndGet();

    void flushBuffer();
}
