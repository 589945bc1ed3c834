/*
 * Marker interface for messages that declares no methods.
 */
package unnamed;

public interface LiteMessage {
}
