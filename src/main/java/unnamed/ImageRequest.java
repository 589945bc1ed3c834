/*
 * Pairs an image's source information with the Context used to load it.
 */
package unnamed;

import android.content.Context;

public final class ImageRequest {
    public final Context context;
    public final ImageInfo info;

    public ImageRequest(Context context, ImageInfo info) {
        this.context = context;
        this.info = info;
    }
}
