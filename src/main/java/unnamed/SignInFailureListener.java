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
        this.pendingResult = null;
        this.scopes = null;
        this.connecting = false;
        this.client = apiClient;
        this.clientKey = key;
    }

    public final void onSignInFailed(ConnectionStatus result) {
        ClientConnection manager = (ClientConnection) apiManager.clientsByKey.get(clientKey);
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
        apiManager.handler.post(new DispatchRunnable(this, result, (byte) 18));
    }
}
