/*
 * Binder object standing for a heatmap tile provider, holding the options it belongs to and the
 * heatmap settings.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class HeatmapProviderBridge extends Binder implements IInterface {
    public final HeatmapOverlayOptions options;
    public final HeatmapSettings settings;

    public HeatmapProviderBridge(HeatmapOverlayOptions options, HeatmapSettings settings) {
        this.options = options;
        this.settings = settings;
    }

    @Override
    public IBinder asBinder() {
        // It returns itself, so writing this bridge as a strong binder sends this very object.
        return this;
    }
}
