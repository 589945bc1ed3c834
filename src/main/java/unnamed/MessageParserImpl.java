/*
 * Concrete MessageParser subclass that adds no members.
 */
package unnamed;

public final class MessageParserImpl extends MessageParser {
}
