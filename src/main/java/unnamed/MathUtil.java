/*
 * Returns 2·radius+1 unnormalised Gaussian weights with a centre weight of 1; radius 1 and sd 1
 * give about [0.607, 1, 0.607].
 */
package unnamed;

public final class MathUtil {
    public static double[] generateKernel(int radius, double sd) {
        double[] kernel = new double[radius * 2 + 1];
        for (int i = -radius; i <= radius; i++) {
            kernel[i + radius] = Math.exp(-i * i / (2 * sd * sd));
        }
        return kernel;
    }
}
