package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface GroundOverlaySink {
    void setRotation(float bearing);

    void setVisible(boolean visible);

    void setZIndex(float zIndex);

    void setAnchor(float u, float v);

    void setBounds(LatLngBounds bounds);

    void setFlat(boolean clickable);

    void setPosition(LatLng position, Float width, Float height);

    void setTransparency(float transparency);

    void setWindowAdapter(OverlayImage image);
}
