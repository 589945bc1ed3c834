/*
 * Empty marker interface with no methods, constants or nested types of its own.
 */
package unnamed;

public interface Session {
}
