/*
 * Line cap settings: an int type, an optional bitmap descriptor and a width that may be null.
 */
package unnamed;

public class LineCap {
    public final int type;
    public final BitmapDescriptorRef descriptor;
    public final Float width;

    public LineCap(int type, BitmapDescriptorRef descriptor, Float width) {
        this.type = type;
        this.descriptor = descriptor;
        this.width = width;
    }
}
