/*
 * Dismiss listener that forwards the dismiss event to its owning host.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final DialogHost owner;

    public DialogDismissListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The host's own dialog is passed on, not the interface argument, and nothing happens
        // while the host holds no dialog.
        DialogHost host = this.owner;
        Dialog dialog = host.dialog;
        if (dialog != null) {
            host.onDismiss(dialog);
        }
    }
}
