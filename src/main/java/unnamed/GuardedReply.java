/*
 * Success and error share one answered flag through take, so once either has been sent, each later
 * call only logs a warning that names the call's method.
 */
package unnamed;

import android.util.Log;

/** Passes on the first answer to a call; later answers are logged and dropped. */
public final class GuardedReply {
    public final ChannelCall call;
    public final ChannelReply reply;
    /**
     * This stays false until the first success or error and is never reset.
     */
    public boolean answered;

    public GuardedReply(ChannelCall call, ChannelReply reply) {
        this.call = call;
        this.reply = reply;
    }

    public void success(Object result) {
        if (take()) {
            reply.success(result);
        }
    }

    public void error(String code, String message, Object details) {
        if (take()) {
            reply.error(code, message, details);
        }
    }

    private boolean take() {
        if (answered) {
            Log.w("GuardedReply", "already replied to " + call.method);
            return false;
        }
        answered = true;
        return true;
    }
}
