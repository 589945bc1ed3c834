/*
 * True only for exactly image/heic or image/heif; null returns false.
 */
package unnamed;

public final class MimeTypes {
    public static boolean isMultiPage(String mimeType) {
        return "image/heic".equals(mimeType) || "image/heif".equals(mimeType);
    }
}
