/*
 * Resumes with a value and a ResumeState, returning the implementation's result.
 */
package unnamed;

public interface Owner {
    Object resume(Object value, ResumeState state);
}
