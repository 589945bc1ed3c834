package unnamed;

import java.util.ArrayList;

public final class ClusterSettings {
    public ArrayList data;
    public int size;
    public SharedRecord iterations;
    public double threshold;
    public double mode;
    public double[] capacity;

    public final void checkIterations(SharedRecord gradient) {
        if (((int[]) gradient.primary).length != ((float[]) gradient.secondary).length) {
            throw new IllegalArgumentException("Gradient colours and start points differ in number");
        }
        iterations = gradient;
    }

    public final void checkData(ArrayList points) {
        if (points.isEmpty()) {
            Fail.illegalArgument("No input points.");
        }
        data = points;
    }
}
