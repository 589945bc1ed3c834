/*
 * Line cap of kind 3 that carries a bitmap descriptor and a reference width, and hands both to its
 * parent as well.
 */
package unnamed;

public final class CustomCap extends LineCap {
    public final BitmapDescriptorRef bitmapDescriptor;
    public final float refWidth;

    public CustomCap(BitmapDescriptorRef bitmapDescriptor, float refWidth) {
        super(3, bitmapDescriptor, Float.valueOf(refWidth));
        // The parent constructor has already run with these values, so bad input is rejected only
        // after it, e.g. a refWidth of 0 or -2.5 fails.
        Preconditions.checkNotNull(bitmapDescriptor, "bitmapDescriptor must not be null");
        if (refWidth <= 0.0f) {
            Checks.illegalArgument("refWidth must be positive");
            throw null;
        }
        this.bitmapDescriptor = bitmapDescriptor;
        this.refWidth = refWidth;
    }

    @Override
    public final String toString() {
        return new StringBuilder("[CustomCap: bitmapDescriptor=").append(this.bitmapDescriptor).append(" refWidth=")
                .append(this.refWidth).append("]").toString();
    }
}
