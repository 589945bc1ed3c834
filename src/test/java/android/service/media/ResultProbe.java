/*
 * Builds a MediaBrowserService.Result that appends every value sent through it to the caller's
 * list. Tests can then check what a service answered without a connected browser.
 */
package android.service.media;

import android.media.browse.MediaBrowser;
import android.os.Bundle;

import java.util.List;

// Result's constructor and onResultSent are package-private: this records what a Result was sent.
public final class ResultProbe {
    public static MediaBrowserService.Result<Object> create(List<Object> sent) {
        // An inner Result needs an enclosing service instance; its root and child callbacks do
        // nothing.
        MediaBrowserService service = new MediaBrowserService() {
            @Override
            public BrowserRoot onGetRoot(String pkg, int uid, Bundle hints) {
                return null;
            }

            @Override
            public void onLoadChildren(String id, Result<List<MediaBrowser.MediaItem>> result) {
            }
        };
        // Overriding onResultSent here replaces the delivery of the result with recording it.
        return service.new Result<Object>("probe") {
            @Override
            void onResultSent(Object result, int flags) {
                sent.add(result);
            }
        };
    }
}
