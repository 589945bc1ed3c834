/*
 * Opens a content Uri for reading through the context's resolver. It returns null instead of
 * throwing when the file is missing or access is denied, so callers must check for null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class StorageUtils {
    public static InputStream openInputStream(Context context, Uri uri) {
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException | SecurityException e) {
            return null;
        }
    }
}
