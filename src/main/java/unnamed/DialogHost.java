/*
 * Keeps a dialog reference and clears it on any dismiss, whichever dialog is passed in.
 */
package unnamed;

import android.app.Dialog;

public class DialogHost {
    public Dialog dialog;

    public void onDismiss(Dialog dialog) {
        this.dialog = null;
    }
}
