/*
 * Input connection for a view, created as a full editor, which also holds an editable text buffer
 * and editor info; both movement handlers return false for every input.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

public final class InputConnectionAdapter extends BaseInputConnection {
    public SpannableStringBuilder editable;
    public EditorInfo editorInfo;

    public InputConnectionAdapter(View view) {
        super(view, true);
    }

    public boolean handleHorizontalMovement(boolean left, boolean extend) {
        return false;
    }

    public boolean handleVerticalMovement(boolean up, boolean extend) {
        return false;
    }
}
