/*
 * A rectangle given by its minimum corner and its size, held as four final floats in the way an
 * SVG viewBox is.
 */
package unnamed;

public final class SvgBox {
    public final float minX;
    public final float minY;
    public final float width;
    public final float height;

    public SvgBox(float minX, float minY, float width, float height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }
}
