package unnamed;

import android.graphics.Color;

public final class HeatmapDefaults {
    // Colours (primary) and their start points (secondary): green from 0.2, red at 1.0.
    public static final SharedRecord GRADIENT = new SharedRecord(new int[] {Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)}, new float[] {0.2f, 1.0f});
}
