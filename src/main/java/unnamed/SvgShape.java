/*
 * Abstract element carrying an optional Matrix transform, which stays null until it is assigned.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class SvgShape extends SvgElement {
    public Matrix transform;
}
