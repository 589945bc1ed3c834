/*
 * Font loading callback told either the retrieved typeface or that loading failed.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void retrieved(Typeface typeface);

    public abstract void failed();
}
