/*
 * Plain holder of heatmap radius, gradient, opacity, maximum intensity and data points.
 */
package unnamed;

import java.util.ArrayList;

public final class HeatmapConfig {
    public int radius;
    public SharedRecord gradient;
    public double opacity;
    public double maxIntensity;
    public ArrayList data;
}
