package unnamed;

import java.util.ArrayList;

public interface HeatmapSink {
    void setStrokePattern(SharedRecord gradient);

    void setStrokeWidth(double maxIntensity);

    void setOpacity(double opacity);

    void setRadius(int radius);

    void setWeightedData(ArrayList data);
}
