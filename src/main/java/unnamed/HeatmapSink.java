/*
 * Receives heatmap settings one property at a time: gradient, maximum intensity, opacity, radius
 * and weighted data.
 */
package unnamed;

import java.util.ArrayList;

public interface HeatmapSink {
    void setGradient(SharedRecord gradient);

    void setMaxIntensity(double maxIntensity);

    void setOpacity(double opacity);

    void setRadius(int radius);

    void setWeightedData(ArrayList data);
}
