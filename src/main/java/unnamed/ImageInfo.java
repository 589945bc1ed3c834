/*
 * Image source made of a URI, its MIME type and a page index, which is boxed so it can be null.
 */
package unnamed;

import android.net.Uri;

public final class ImageInfo {
    public final Uri uri;
    public final String mimeType;
    public final Integer pageIndex;

    public ImageInfo(Uri uri, String mimeType, Integer pageIndex) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.pageIndex = pageIndex;
    }
}
