/*
 * Listener that reacts to a failed connection for one API client. It moves onto the manager's
 * handler, then looks up that client's connection by key, disconnects it and reports the failure
 * to it.
 */
package unnamed;

import java.util.Set;

public final class SignInFailureListener implements ConnectionFailedListener {

    public final ApiClient client;

    public final ApiManager apiManager;
    public final Set scopes;

    public final ResultHolder pendingResult;

    public final ApiKey clientKey;

    public boolean connecting;

    public SignInFailureListener(ApiManager apiManager, ApiClient apiClient, ApiKey key) {
        this.apiManager = apiManager;
        // This constructor leaves the pending result and the scopes null and connecting false.
        this.pendingResult = null;
        this.scopes = null;
        this.connecting = false;
        this.client = apiClient;
        this.clientKey = key;
    }

    public final void onSignInFailed(ConnectionStatus result) {
        // If no connection is registered for the key, the call does nothing.
        ClientConnection connection = (ClientConnection) apiManager.clientsByKey.get(clientKey);
        if (connection != null) {
            // Requires the call to run on the connection owner's handler thread.
            Preconditions.checkOnHandlerThread(connection.owner.handler);
            ApiClient apiClient = connection.client;
            String className = apiClient.getClass().getName();
            // The disconnect reason names the client's class and the status text.
            apiClient.disconnect("onSignInFailed for " + className + " with " + String.valueOf(result));
            connection.handleFailure(result, null);
        }
    }

    @Override
    public final void onConnectionFailed(final ConnectionStatus result) {
        // Failures are posted rather than handled inline, so handling happens on the manager's
        // handler thread.
        apiManager.handler.post(new DispatchRunnable(this, result, (byte) 18));
    }
}
