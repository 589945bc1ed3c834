package unnamed;

import java.util.Set;

public final class SignInFailureListener implements ConnectionFailedListener {

    public final ApiClient listener;

    public final ApiManager client;
    public final Set scopes;

    public final ResultHolder pendingResult;

    public final ApiKey clientKey;

    public boolean connecting;

    public SignInFailureListener(ApiManager client, ApiClient apiClient, ApiKey key) {
        this.client = client;
        this.pendingResult = null;
        this.scopes = null;
        this.connecting = false;
        this.listener = apiClient;
        this.clientKey = key;
    }

    public final void onSignInFailed(ConnectionStatus result) {
        ClientConnection manager = (ClientConnection) client.clientsByKey.get(clientKey);
        if (manager != null) {
            Preconditions.checkOnHandlerThread(manager.owner.handler);
            ApiClient apiClient = manager.client;
            String className = apiClient.getClass().getName();
            apiClient.disconnect("onSignInFailed for " + className + " with " + String.valueOf(result));
            manager.handleFailure(result, null);
        }
    }

    @Override
    public final void onConnectionFailed(final ConnectionStatus result) {
        client.handler.post(new DispatchRunnable(this, result, (byte) 18));
    }
}
