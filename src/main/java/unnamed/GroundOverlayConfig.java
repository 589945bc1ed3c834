/*
 * Plain holder of a ground overlay's settings: visibility, transparency, anchor, clickability,
 * bearing, z-index, a position with width and height or bounds, and the image.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlayConfig {
    public boolean visible;
    public float transparency;
    public float anchorU;
    public float anchorV;
    public boolean clickable;
    public float bearing;
    public float zIndex;
    public LatLng position;
    public LatLngBounds bounds;
    public float width;
    public float height;
    public OverlayImage image;
}
