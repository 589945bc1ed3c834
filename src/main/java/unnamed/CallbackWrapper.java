package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class CallbackWrapper extends Binder implements IInterface {
    public final CallbackHolder options;
    public final HeatmapSettings settings;

    public CallbackWrapper(CallbackHolder options, HeatmapSettings settings) {
        this.options = options;
        this.settings = settings;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
