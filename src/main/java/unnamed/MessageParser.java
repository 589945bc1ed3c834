/*
 * Abstract parser base class with no members.
 */
package unnamed;

public abstract class MessageParser {
}
