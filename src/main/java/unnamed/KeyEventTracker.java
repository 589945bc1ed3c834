package unnamed;

import android.view.KeyEvent;

/** Gathers the responders' answers for one event; when all answered and none handled it, the event is redispatched. */
public final class KeyEventTracker {
    public final ChannelHandler manager;
    public final KeyEvent event;
    public int unreplied;
    public boolean handled;

    public KeyEventTracker(ChannelHandler manager, KeyEvent event) {
        this.manager = manager;
        this.event = event;
        unreplied = ((KeyResponder[]) manager.primary).length;
    }

    public void onResponse(boolean handledByResponder) {
        if (unreplied == 0) {
            throw new IllegalStateException("More responses than responders");
        }
        unreplied--;
        handled |= handledByResponder;
        if (unreplied == 0 && !handled) {
            manager.redispatchKeyEvent(event);
        }
    }
}
