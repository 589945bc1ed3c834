/*
 * Value wrapper around one camera update object. Equality, hash code and text form all depend only
 * on that object.
 */
package unnamed;

import java.util.Objects;

public final class PlatformCameraUpdate {

    public final Object cameraUpdate;

    public PlatformCameraUpdate(Object cameraUpdate) {
        this.cameraUpdate = cameraUpdate;
    }

    @Override
    public boolean equals(Object obj) {
        // The exact-class check makes only PlatformCameraUpdate instances comparable.
        if (obj == null || !obj.getClass().equals(PlatformCameraUpdate.class)) {
            return false;
        } else if (this == obj) {
            return true;
        } else {
            PlatformCameraUpdate other = (PlatformCameraUpdate) obj;

            return Objects.equals(cameraUpdate, other.cameraUpdate);
        }
    }

    @Override
    public int hashCode() {
        // Seeds with the class hash, then adds the inner value's hash times 1 after multiplying by
        // 31; a null value contributes 0.
        int result = PlatformCameraUpdate.class.hashCode();

        result = result * 31 + Objects.hashCode(cameraUpdate);

        return result;
    }

    @Override
    public String toString() {
        // For example, this yields "PlatformCameraUpdate(cameraUpdate=X)", where X is the inner
        // object's string form.
        StringBuilder sb = new StringBuilder("PlatformCameraUpdate(");

        sb.append("cameraUpdate=").append(cameraUpdate);

        return sb.append(")").toString();
    }

}
