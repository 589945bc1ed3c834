/*
 * Holds a content URI, a clip description and a link URI as passed, none of them checked for null.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentInfoApi25 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
