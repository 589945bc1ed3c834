/*
 * Draws a group of child nodes under an extra transform: it combines the parent matrix with its
 * own, then draws each child in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class PathGroup extends DrawableNode {

  public final ArrayList children;
  public final Matrix matrix;

  public PathGroup(ArrayList children, Matrix matrix) {
    super();
    this.children = children;
    this.matrix = matrix;
  }

  @Override
  public void draw(Matrix parentMatrix, DrawContext context, int opacity, Canvas canvas) {
    int size = children.size();
    int i = 0;
    // Copying leaves the caller's matrix unchanged, and preConcat applies this group's matrix to
    // child coordinates before the parent's.
    Matrix combined = new Matrix(parentMatrix);
    combined.preConcat(this.matrix);

    while (i < size) {
      DrawableNode child = (DrawableNode) children.get(i);
      i++;
      child.draw(combined, context, opacity, canvas);
    }
  }
}
