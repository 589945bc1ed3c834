/*
 * Declares no methods, so it carries only a type identity.
 */
package unnamed;

public interface ResumeTarget {
}
