/*
 * Immutable latitude and longitude pair with value equality, hashing and a readable string form.
 */
package unnamed;

import java.util.Objects;

public final class PlatformLatLng {

    public final double latitude;
    public final double longitude;

    public PlatformLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(PlatformLatLng.class)) {
            return false;
        } else if (this == obj) {
            return true;
        } else {
            PlatformLatLng other = (PlatformLatLng) obj;

            // The doubles are boxed, so comparison uses Double.equals: NaN equals NaN, and 0.0
            // differs from -0.0.
            return Objects.equals(latitude, other.latitude) && Objects.equals(longitude, other.longitude);
        }
    }

    @Override
    public int hashCode() {
        // The class hash times 31 is combined with latitude by HashUtils.combine, and longitude's
        // boxed hash is then added.
        int result = PlatformLatLng.class.hashCode() * 31;

        result = HashUtils.combine(latitude, result, 31);

        return Objects.hashCode(longitude) + result;
    }

    @Override
    public String toString() {
        // Produces text such as "PlatformLatLng(latitude=1.5, longitude=2.0)".
        StringBuilder sb = new StringBuilder("PlatformLatLng(");

        sb.append("latitude=").append(latitude).append(", ");
        sb.append("longitude=").append(longitude);

        return sb.append(")").toString();
    }

}
