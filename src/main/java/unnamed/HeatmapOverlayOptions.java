/*
 * Parcelable tile overlay options whose tile provider is a HeatmapProviderBridge; writeToParcel
 * sends the bridge as a strong binder, followed by fixed overlay settings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HeatmapOverlayOptions implements Parcelable {
    public HeatmapProviderBridge tileProvider;

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    // The same form as TileOverlayOptions: visible, z-index 0, fading in, opaque.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(tileProvider);
        dest.writeInt(1);
        dest.writeFloat(0.0f);
        dest.writeInt(1);
        dest.writeFloat(0.0f);
    }
}
