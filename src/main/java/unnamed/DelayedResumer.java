/*
 * Declares one method that asks for a target to be resumed, given a time in milliseconds.
 */
package unnamed;

public interface DelayedResumer {
    void scheduleResume(long timeMillis, ResumeTarget runnable);
}
