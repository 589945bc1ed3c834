/*
 * A client that can be disconnected, given a reason string.
 */
package unnamed;

public interface ApiClient {
    void disconnect(String reason);
}
