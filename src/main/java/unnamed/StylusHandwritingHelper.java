/*
 * Queries and starts stylus handwriting for one InputView through an InputMethodManager, and
 * registers itself on the given ViewConnection after its fields are set.
 */
package unnamed;

import android.os.Build;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingHelper {

  public final InputMethodManager inputMethodManager;
  public final InputView view;

  public StylusHandwritingHelper(InputView view, InputMethodManager inputMethodManager, ViewConnection conn) {
    // Automatic handwriting on the view is switched off only on API 33 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      view.setAutoHandwritingEnabled(/* enabled= */ false);
    }
    this.view = view;
    this.inputMethodManager = inputMethodManager;
    // Assigned last, so the connection never sees a helper with unset fields.
    conn.helper = this;
  }

  public boolean isStylusHandwritingSupported() {
    // The API 34 check comes first, so the manager is queried only on releases that provide the
    // call.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && inputMethodManager.isStylusHandwritingAvailable();
  }

  public boolean isStylusHandwritingAvailable() {
    return inputMethodManager.isStylusHandwritingAvailable();
  }

  public void startStylusHandwriting() {
    inputMethodManager.startStylusHandwriting(view);
  }
}
