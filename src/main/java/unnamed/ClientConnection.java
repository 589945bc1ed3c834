/*
 * Pairs a client with its manager and keeps the last connection failure; handleFailure stores the
 * status and ignores the exception.
 */
package unnamed;

public final class ClientConnection {
    public final ApiManager owner;
    public final ApiClient client;
    public ConnectionStatus failure;

    public ClientConnection(ApiManager owner, ApiClient client) {
        this.owner = owner;
        this.client = client;
    }

    public final void handleFailure(ConnectionStatus result, Exception e) {
        failure = result;
    }
}
