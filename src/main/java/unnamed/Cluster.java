/*
 * Interface for a group of items with a map position and size.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster {

    Collection getItems();

    LatLng getPosition();

    int getSize();

}
