/*
 * Keeps a context and installs itself, through a delegate, as the localization handler's
 * localizer.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class LocaleResources {
    public final Context context;

    public LocaleResources(Context context, LocalizationHandler handler) {
        this.context = context;
        handler.localizer = new MultiTypeDelegate(this, (byte) 20);
    }

    public static Locale toLocale(String tag) {
        // forLanguageTag expects hyphens, so "en_US" becomes "en-US" and then the en-US locale.
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
