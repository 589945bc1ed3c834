/*
 * Builds Typefaces from font resources. createFromResourceFile styles a single font resource.
 * createFromFamily styles a family's first font, stores it in a 16-entry LRU cache under a
 * composite key, and reports it to the callback on the main thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

public final class TypefaceCompatHelper {
    public static final LruCache cache = new LruCache(16);
    public static final TypefaceCompatHelper impl = new TypefaceCompatHelper();

    public static String cacheKey(Resources resources, int id, String path, int cookie, int style) {
        // For example, package "app", path "res/font/a.ttf", cookie 0, id 5 and style 1 give the
        // key "app-res/font/a.ttf-0-5-1".
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    public final Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int style) {
        return Typeface.create(resources.getFont(id), style);
    }

    /** Uses the family's first font file; a family without one fails through the callback. */
    public static Typeface createFromFamily(Context context, FontFamilyEntry family, Resources resources, int id, String path, int cookie, int style, FontCallback callback) {
        // Both an empty list and a first entry of 0 end in failure.
        int fontId = family.fonts.isEmpty() ? 0 : (Integer) family.fonts.get(0);
        if (fontId == 0) {
            callback.failed();
            return null;
        }
        Typeface typeface = Typeface.create(resources.getFont(fontId), style);
        cache.put(cacheKey(resources, id, path, cookie, style), typeface);
        // The callback is posted rather than called directly, so it runs after this method
        // returns, even on the main thread.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(callback, typeface, (byte) 15));
        return typeface;
    }
}
