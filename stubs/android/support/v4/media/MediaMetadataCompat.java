// Stand-in for the support library's MediaMetadataCompat (not served on Maven Central): only its
// key-type table `c`, which the app reads (0 long, 1 text, 2 bitmap, 3 rating).
package android.support.v4.media;

import unnamed.SmallArrayMap;

public final class MediaMetadataCompat {
    public static final SmallArrayMap c = new SmallArrayMap();

    static {
        String[][] keys = {
            {"DURATION", "YEAR", "TRACK_NUMBER", "NUM_TRACKS", "DISC_NUMBER", "BT_FOLDER_TYPE", "ADVERTISEMENT",
                "DOWNLOAD_STATUS"},
            {"TITLE", "ARTIST", "ALBUM", "AUTHOR", "WRITER", "COMPOSER", "COMPILATION", "DATE", "GENRE",
                "ALBUM_ARTIST", "ART_URI", "ALBUM_ART_URI", "DISPLAY_TITLE", "DISPLAY_SUBTITLE",
                "DISPLAY_DESCRIPTION", "DISPLAY_ICON_URI", "MEDIA_ID", "MEDIA_URI"},
            {"ART", "ALBUM_ART", "DISPLAY_ICON"},
            {"USER_RATING", "RATING"}};
        for (int type = 0; type < keys.length; type++) {
            for (String key : keys[type]) {
                c.put("android.media.metadata." + key, type);
            }
        }
    }
}
