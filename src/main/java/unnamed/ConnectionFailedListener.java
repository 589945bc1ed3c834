package unnamed;

/**
 * Called with the status when a connection fails.
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionStatus result);
}
