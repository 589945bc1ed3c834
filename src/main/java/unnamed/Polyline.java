/*
 * SVG shape node named "polyline" that holds its points as floats.
 */
package unnamed;

public class Polyline extends SvgShape {
    public float[] points;

    @Override
    public String getNodeName() {
        return "polyline";
    }
}
