/*
 * Receives a ground overlay's settings one property at a time; setPosition takes boxed width and
 * height, so either may be passed as null.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface GroundOverlaySink {
    void setBearing(float bearing);

    void setVisible(boolean visible);

    void setZIndex(float zIndex);

    void setAnchor(float u, float v);

    void setBounds(LatLngBounds bounds);

    void setClickable(boolean clickable);

    void setPosition(LatLng position, Float width, Float height);

    void setTransparency(float transparency);

    void setImage(OverlayImage image);
}
