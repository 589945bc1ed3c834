/*
 * Pairs a failed connection's status with the client id it belongs to.
 */
package unnamed;

public final class FailedConnection {
    public final ConnectionStatus status;
    public final int clientId;

    public FailedConnection(ConnectionStatus status, int clientId) {
        this.status = status;
        this.clientId = clientId;
    }
}
