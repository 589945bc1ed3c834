/*
 * Parcelable tile overlay settings. Fade-in and visibility default to true, while transparency and
 * zIndex default to zero.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TileOverlayOptions implements Parcelable {
    public boolean fadeIn = true;
    public float transparency;
    public float zIndex;
    public boolean visible = true;
    public TileProviderBridge tileProvider;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the field order, and changing it changes the parcel layout.
        // Booleans travel as the ints 1 or 0.
        dest.writeStrongBinder(tileProvider);
        dest.writeInt(visible ? 1 : 0);
        dest.writeFloat(zIndex);
        dest.writeInt(fadeIn ? 1 : 0);
        dest.writeFloat(transparency);
    }
}
