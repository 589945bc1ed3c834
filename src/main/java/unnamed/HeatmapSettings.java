/*
 * Heatmap state whose gradient and data setters check their input before storing it.
 */
package unnamed;

import java.util.ArrayList;

public final class HeatmapSettings {
    public ArrayList data;
    public int radius;
    public SharedRecord gradient;
    public double opacity;
    public double maxIntensity;
    public double[] kernel;

    public final void setGradient(SharedRecord gradient) {
        // Each colour needs exactly one start point, so 2 colours with 2 points pass and 2 colours
        // with 3 points throw.
        if (((int[]) gradient.primary).length != ((float[]) gradient.secondary).length) {
            throw new IllegalArgumentException("Gradient colours and start points differ in number");
        }
        this.gradient = gradient;
    }

    public final void setWeightedData(ArrayList points) {
        // An empty list is refused, and a given list is kept by reference rather than copied.
        if (points.isEmpty()) {
            Fail.illegalArgument("No input points.");
        }
        data = points;
    }
}
