// Stand-in for the Flutter embedding's TextInputPlugin (not served on Maven Central): only the members this app reads.
package io.flutter.plugin.editing;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

public class TextInputPlugin {
    public InputMethodManager mImm;
    public InputConnection lastInputConnection;
}
