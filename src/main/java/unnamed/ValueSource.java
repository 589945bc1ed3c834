/*
 * Empty marker interface that declares no members of any kind.
 */
package unnamed;

public interface ValueSource {
}
