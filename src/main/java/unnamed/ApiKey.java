/*
 * An empty key type with no state; since equals is not overridden, equality is by identity.
 */
package unnamed;

public final class ApiKey {
}
