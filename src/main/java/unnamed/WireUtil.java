package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Wire helpers: one copies heatmap options onto a sink, the other writes big-endian ints.
 */
public final class WireUtil {
    public static String interpretHeatmapOptions(OverlayOptions options, HeatmapSink sink) {
        // Only non-null options are applied, so absent ones leave the sink's current values alone.
        if (options.data != null) {
            sink.setWeightedData(options.data);
        }
        if (options.gradient != null) {
            sink.setGradient(options.gradient);
        }
        if (options.maxIntensity != null) {
            sink.setMaxIntensity(options.maxIntensity);
        }
        if (options.opacity != null) {
            sink.setOpacity(options.opacity);
        }
        if (options.radius != null) {
            sink.setRadius(options.radius);
        }
        return options.id;
    }

    public static void writeInt(ByteArrayOutputStream out, int value) {
        // write keeps the low eight bits of each value, so 0x01020304 writes the bytes 01, 02, 03
        // and 04.
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
