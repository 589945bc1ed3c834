/*
 * Checked exception without a message, declared by SvgContainer.addChild for its failures.
 */
package unnamed;

public final class SvgParseException extends Exception {
}
