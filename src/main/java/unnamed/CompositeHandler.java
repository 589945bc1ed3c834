package unnamed;

import android.widget.EditText;

import java.util.HashMap;

/** Kind 0: the flutter/keyboard handler of a MultiTypeDelegate; other kinds hold an EditText. */
public final class CompositeHandler implements CallHandler {
    public final Object target;
    public final byte kind;

    public CompositeHandler(MultiTypeDelegate delegate) {
        target = delegate;
        kind = 0;
    }

    public CompositeHandler(EditText editText, byte kind) {
        target = editText;
        this.kind = kind;
    }

    @Override
    public void handleMethodCall(ChannelCall call, ChannelReply reply) {
        if (!call.method.equals("getKeyboardState")) {
            reply.notImplemented();
            return;
        }
        // The pressed keys (physical -> logical) as the embedder responder of the keyboard manager holds them.
        TargetHolder holder = (TargetHolder) ((MultiTypeDelegate) target).target;
        ChannelHandler manager = holder == null ? null : (ChannelHandler) holder.target;
        reply.success(manager == null ? new HashMap() : new HashMap(((KeyEmbedderResponder) ((KeyResponder[]) manager.primary)[0]).pressed));
    }
}
