/*
 * Rendering helpers: a per-renderer State holds an antialiased Paint and a visibility flag that
 * starts true, with static text measuring and warning logging alongside.
 */
package unnamed;

import android.graphics.Paint;
import android.util.Log;

public final class SvgRenderer {
    public final State state = new State();

    public static final class State {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public boolean visible = true;
    }

    public final boolean isVisible() {
        return state.visible;
    }

    public static float measureText(String text, Paint paint) {
        return paint.measureText(text);
    }

    public static void warn(String format, Object... args) {
        // The format string is expanded with the default locale before being logged under the
        // fixed renderer tag.
        Log.w("SVGAndroidRenderer", String.format(format, args));
    }
}
