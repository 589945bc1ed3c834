/*
 * Builds a small SVG tree before each test and checks four things: id lookup with its negative
 * cache, document size derived from width, height and viewBox, text outlining and bounds through
 * TextPathProcessor, and the matrix PathGroup hands to its children. The tree holds a root, a
 * group, a clip path and a translated path. Robolectric runs the tests with native graphics, so
 * Paint measuring and Path bounds give real numbers. The fixture is rebuilt for every test, so
 * changes to root's sizes or the lookup cache do not carry over.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgTest {
    SvgRoot root;
    ClipPathElement clip;
    PathElement p1;
    ChannelHandler doc;

    @Before
    public void tree() throws SvgParseException {
        root = new SvgRoot();
        root.id = "svg1";
        GroupElement g = new GroupElement();
        g.id = "g1";
        root.addChild(g);
        clip = new ClipPathElement();
        clip.id = "clip1";
        g.addChild(clip);
        p1 = new PathElement();
        p1.id = "p1";
        p1.pathData = "M10,20 L110,20 L110,60";
        p1.transform = new Matrix();
        // The translation moves the path's extent from (10,20)-(110,60) to (15,25)-(115,65), the
        // corner textOutlineAndBounds expects when a textPath points at #p1.
        p1.transform.setTranslate(5, 5);
        g.addChild(p1);
        doc = new ChannelHandler((byte) 14);
        // Lookups by reference search the tree starting from this primary element, which is why
        // "#svg1" finds the root itself.
        doc.primary = root;
    }

    @Test
    public void references() {
        // The reference may be wrapped in single or double quotes. Without a leading '#', or with
        // nothing after it, the lookup gives null.
        assertSame(clip, doc.findReferencedElement("'#clip1'"));
        assertSame(clip, doc.findReferencedElement("\"#clip1\""));
        assertSame(root, doc.findReferencedElement("#svg1"));
        assertSame(p1, ChannelHandler.findElementById(root, "p1"));
        assertNull(doc.findReferencedElement("clip1"));
        assertNull(doc.findReferencedElement("#"));
        assertNull(doc.findReferencedElement(null));
        assertNull(doc.findReferencedElement("#nope"));
        // A failed lookup is remembered in tertiary under the id without its '#', mapped to null.
        HashMap cache = (HashMap) doc.tertiary;
        assertTrue(cache.containsKey("nope"));
        assertNull(cache.get("nope"));
    }

    /**
     * A negative w selects the "unknown size" box: for w = -1, x is -1, so every field must be -1.
     * Otherwise the box must be (0, 0, w, h).
     */
    private void assertBox(SvgBox b, float w, float h) {
        float x = w < 0 ? -1f : 0f;
        assertArrayEquals(new float[] {x, x, w, h}, new float[] {b.minX, b.minY, b.width, b.height}, 1e-4f);
    }

    @Test
    public void documentSize() {
        root.width = new SvgLength(200, 1);
        root.viewBox = new SvgBox(0, 0, 100, 50);
        // 200 wide with a 100x50 viewBox keeps the aspect ratio: 200 * 50 / 100 = 100 high.
        assertBox(doc.getDocumentDimensions(), 200, 100);
        root.viewBox = null;
        root.width = new SvgLength(50, 1);
        // With no viewBox and no height, the height follows the width, giving 50x50.
        assertBox(doc.getDocumentDimensions(), 50, 50);
        // Unit codes 9, 2 and 3 all leave the size unknown, as do a zero width and a height in
        // unit 9.
        for (int unit : new int[] {9, 2, 3}) {
            root.width = new SvgLength(50, unit);
            assertBox(doc.getDocumentDimensions(), -1, -1);
        }
        root.width = new SvgLength(0, 1);
        assertBox(doc.getDocumentDimensions(), -1, -1);
        root.width = new SvgLength(50, 1);
        root.height = new SvgLength(100, 9);
        assertBox(doc.getDocumentDimensions(), -1, -1);
    }

    /**
     * Matches only WARN entries under this tag whose message is exactly equal to msg.
     */
    private static boolean warned(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SVGAndroidRenderer")) {
            if (item.type == android.util.Log.WARN && item.msg.equals(msg)) return true;
        }
        return false;
    }

    @Test
    public void textOutlineAndBounds() {
        SvgRenderer r = new SvgRenderer();
        r.state.paint.setTextSize(20);
        // The advance is measured first so the outline can be bounded horizontally by it.
        float advance = r.state.paint.measureText("Hi");
        assertTrue(advance > 10);

        Path out = new Path();
        TextPathProcessor outline = new TextPathProcessor(r, 10, 30, out);
        outline.processText("Hi");
        RectF b = new RectF();
        out.computeBounds(b, true);
        assertFalse(b.isEmpty());
        // The origin is x = 10 with baseline y = 30. At size 20 the glyphs must sit between 10 and
        // 10 + advance, no higher than y = 10, and at most half a unit below the baseline.
        assertTrue(b.left >= 10 && b.right <= 10 + advance && b.top >= 10 && b.bottom <= 30.5f);
        assertEquals(10 + advance, outline.currentX, 1e-3f);
        assertTrue(outline.shouldProcess(new GroupElement()));
        TextPathElement tp = new TextPathElement();
        tp.document = doc;
        tp.href = "#p1";
        // In outline mode a textPath is not processed and a warning is logged instead.
        assertFalse(outline.shouldProcess(tp));
        assertTrue(warned("Using <textPath> elements in a clip path is not supported."));

        // Without a Path argument the processor gathers a RectF of bounds in its path field.
        TextPathProcessor bounds = new TextPathProcessor(r, 10, 30);
        bounds.processText("Hi");
        RectF box = (RectF) bounds.path;
        assertEquals(b.left, box.left, 1.01f);
        assertEquals(b.top, box.top, 1.01f);
        assertEquals(10 + advance, bounds.currentX, 1e-3f);
        float left = box.left, top = box.top;
        assertFalse(bounds.shouldProcess(tp));
        // A textPath in bounds mode still returns false, but it widens the box by the referenced
        // path's transformed extent, out to (115, 65).
        assertEquals(new RectF(left, top, 115, 65), box);

        tp.href = "#nope";
        assertFalse(bounds.shouldProcess(tp));
        // An unresolved reference leaves the box as it was and logs a warning.
        assertEquals(new RectF(left, top, 115, 65), box);
        assertTrue(warned("TextPath path reference '#nope' not found"));
    }

    /**
     * Records each draw call's arguments in a shared list, so the test can check both the order of
     * calls and what each call received.
     */
    static final class Leaf extends DrawableNode {
        final List<Object[]> calls;

        Leaf(List<Object[]> calls) {
            this.calls = calls;
        }

        @Override
        public void draw(Matrix m, DrawContext ctx, int opacity, Canvas canvas) {
            calls.add(new Object[] {this, m, ctx, opacity, canvas});
        }
    }

    @Test
    public void groupDrawing() {
        List<Object[]> calls = new ArrayList<>();
        Leaf a = new Leaf(calls), c = new Leaf(calls);
        ArrayList children = new ArrayList();
        children.add(a);
        children.add(c);
        Matrix own = new Matrix();
        own.setScale(2, 2);
        DrawContext ctx = new DrawContext();
        Canvas canvas = new Canvas();
        Matrix parent = new Matrix();
        parent.setTranslate(5, 0);
        new PathGroup(children, own).draw(parent, ctx, 128, canvas);
        assertEquals(2, calls.size());
        for (int i = 0; i < 2; i++) {
            Object[] call = calls.get(i);
            // The parent's transform applies after the group's own.
            float[] point = {1, 1};
            ((Matrix) call[1]).mapPoints(point);
            // (1,1) is scaled by 2 to (2,2), then translated by 5 to (7,2). The reverse order
            // would give (12,2).
            assertArrayEquals(new float[] {7, 2}, point, 0);
            // The matrix is a combination rather than `own`, so it is swapped out. The rest of the
            // call must then match: children in order, with the context, opacity 128 and canvas
            // passed through unchanged.
            call[1] = own;
            assertArrayEquals(new Object[] {i == 0 ? a : c, own, ctx, 128, canvas}, call);
        }
    }
}
