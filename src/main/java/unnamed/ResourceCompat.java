/*
 * Loads drawables through a per-instance cache of constant states keyed by resource id; the static
 * method reaches a shared instance through DrawableManager while holding its lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

public final class ResourceCompat {
    public final HashMap cache = new HashMap();

    public static Drawable getDrawable(Context context, int id) {
        DrawableManager manager = DrawableManager.get();
        synchronized (manager) {
            // Passing false lets the static path load and cache ids not yet seen.
            return manager.resourceManager.getDrawable(context, id, false);
        }
    }

    /** A drawable loaded once is cached by id; onlyKnown gives null for one never loaded. */
    public final Drawable getDrawable(Context context, int id, boolean onlyKnown) {
        Drawable.ConstantState state = (Drawable.ConstantState) cache.get(id);
        if (state != null) {
            // A new drawable is built from the cached state on each call, so callers don't share
            // one drawable object.
            return state.newDrawable(context.getResources(), context.getTheme());
        }
        if (onlyKnown) {
            return null;
        }
        Drawable drawable = context.getDrawable(id);
        // Drawables without a constant state are returned but not cached, so they are loaded again
        // each time.
        if (drawable != null && drawable.getConstantState() != null) {
            cache.put(id, drawable.getConstantState());
        }
        return drawable;
    }
}
