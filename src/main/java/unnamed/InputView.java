package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.flutter.plugin.editing.TextInputPlugin;

/** The view the UI is drawn in; it carries the messenger and the text input state. */
public final class InputView extends View {
    public final MessageBus messenger;
    public final TextInputPlugin textInputPlugin = new TextInputPlugin();

    public InputView(Context context, MessageBus messenger) {
        super(context);
        this.messenger = messenger;
        textInputPlugin.mImm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public MessageBus getBinaryMessenger() {
        return messenger;
    }
}
