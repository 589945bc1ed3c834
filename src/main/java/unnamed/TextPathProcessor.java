/*
 * Walks SVG text in one of two modes set by the constructor. Mode 0 adds the glyph outlines of
 * each run to a Path, and mode 1 grows a RectF to cover the bounds of each run. Both modes advance
 * currentX by each run's measured width, so later runs line up after earlier ones. Mode 0 rejects
 * textPath elements with a warning. Mode 1 merges the bounds of a textPath's referenced path into
 * the rectangle.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class TextPathProcessor extends TextProcessorBase {
    public final byte mode;

    public float currentX;
    public final float offsetY;
    public final SvgRenderer renderer;
    /**
     * Holds a Path in mode 0 and a RectF in mode 1, and is cast on each use.
     */
    public final Object path;

    public TextPathProcessor(SvgRenderer renderer, float currentX, float offsetY, Path path) {
        mode = 0;
        this.renderer = renderer;
        this.currentX = currentX;
        this.offsetY = offsetY;
        this.path = path;
    }

    public TextPathProcessor(SvgRenderer renderer, float currentX, float offsetY) {
        mode = 1;
        this.renderer = renderer;
        this.path = new RectF();
        this.currentX = currentX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean shouldProcess(SvgObject obj) {
        switch (mode) {
            case 0:
                if (!(obj instanceof TextPathElement)) {
                    return true;
                } else {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                    return false;
                }
            default:
                if (!(obj instanceof TextPathElement)) {
                    return true;
                }

                TextPathElement textpath = (TextPathElement) obj;

                // An unresolved href logs a warning and adds nothing to the bounds.
                SvgElement ref = (SvgElement) obj.document.findReferencedElement(textpath.href);
                if (ref == null) {
                    SvgRenderer.warn("TextPath path reference '%s' not found", textpath.href);
                    return false;
                }

                // The referenced element must be a path element, or this cast fails.
                PathElement pathElem = (PathElement) ref;
                PathConverter pathDef = new PathConverter(pathElem.pathData);

                Matrix matrix = pathElem.transform;
                if (matrix != null) {
                    // The path's own transform is applied first, so its bounds cover the
                    // transformed geometry.
                    pathDef.path.transform(matrix);
                }

                RectF bounds = new RectF();
                pathDef.path.computeBounds(bounds, true);
                ((RectF) path).union(bounds);

                return false;
        }
    }

    @Override
    public final void processText(String text) {
        switch (mode) {
            case 0: {
                if (renderer.isVisible()) {
                    Path textPath = new Path();

                    // Outlines are placed with their origin at currentX and offsetY, and only
                    // visible text adds outlines.
                    renderer.state.paint.getTextPath(text, 0, text.length(), currentX, offsetY, textPath);
                    ((Path) this.path).addPath(textPath);
                }

                // The position advances even for invisible text, so later runs stay in place, e.g.
                // currentX 10 and a width of 25 put the next run at 35.
                this.currentX += SvgRenderer.measureText(text, renderer.state.paint);

                return;
            }
            default: {
                if (renderer.isVisible()) {
                    Rect bounds = new Rect();
                    // getTextBounds gives integer bounds relative to the origin, so they are
                    // shifted to currentX and offsetY before the union.
                    renderer.state.paint.getTextBounds(text, 0, text.length(), bounds);

                    RectF bbox = new RectF(bounds);
                    bbox.offset(currentX, offsetY);
                    ((RectF) path).union(bbox);
                }

                this.currentX += SvgRenderer.measureText(text, renderer.state.paint);

                return;
            }
        }
    }
}
