/*
 * Decodes one image from a media source as a Bitmap, reading the page index from ImageInfo, or the
 * first image when that index is null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public final class PageDecoder {
    public static Bitmap decodePage(Context context, ImageInfo info) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, info.uri);
            return retriever.getImageAtIndex(info.pageIndex != null ? info.pageIndex : 0);
        } catch (RuntimeException e) {
            // A runtime failure from setting the source or reading the image returns null.
            return null;
        } finally {
            // Release runs on every path, and its own failure is swallowed so it can't replace the
            // result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
