/*
 * Checked exception carrying a Status; its message is the code, a colon and a space, then the
 * status message, or nothing if that is null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
