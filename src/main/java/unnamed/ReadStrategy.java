/*
 * Final class with no members, so instances hold no state.
 */
package unnamed;

public final class ReadStrategy {
}
