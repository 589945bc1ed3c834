package unnamed;

import android.app.PendingIntent;

/**
 * An immutable connection result: an error code, a PendingIntent that can resolve it, and a
 * message. toString shows the code by name through ConnectionResults.
 */
public final class ConnectionStatus {
    public final int errorCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionStatus(int errorCode, PendingIntent resolution, String message) {
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{statusCode=" + ConnectionResults.statusString(errorCode) + ", resolution=" + resolution + ", message=" + message + "}";
    }
}
