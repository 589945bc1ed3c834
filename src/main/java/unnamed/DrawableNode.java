/*
 * Abstract drawable that paints itself on a canvas, given a matrix, context and opacity.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class DrawableNode {
    public abstract void draw(Matrix matrix, DrawContext context, int opacity, Canvas canvas);
}
