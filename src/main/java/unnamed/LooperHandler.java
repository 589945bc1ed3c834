/*
 * Handler subclass whose constructors bind it to the given looper, optionally with a callback; the
 * byte argument is not used.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper l) {
        super(l);
    }

    public LooperHandler(Looper l, Handler.Callback cb) {
        super(l, cb);
    }

    public LooperHandler(Looper l, byte d) {
        super(l);
        Looper.getMainLooper();
    }
}
