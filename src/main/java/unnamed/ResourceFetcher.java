/*
 * Data fetcher whose behavior is chosen by the type byte. Type 0 reads a File into a ByteBuffer.
 * Type 1 decodes one page of an image from an ImageRequest into a Bitmap, on Android P and later.
 * Any other type hands data back unchanged. loadData reports through the callback's onSuccess or
 * onFailure; the exception is an IOException while reading a JPEG stream, which is rethrown
 * unchecked. getDataClass names the result class for each type. cancel and cleanup do nothing, and
 * getDataSource returns 1.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;

public final class ResourceFetcher implements DataFetcher {

    public final Object data;
    public final byte type;

    /**
     * The class data must have depends on type: File for 0, ImageRequest for 1, anything for
     * others.
     */
    public ResourceFetcher(Object data, byte type) {
        this.type = type;
        this.data = data;
    }

    public void cancel() {
        switch (type) {
        }
    }

    public void cleanup() {
        switch (type) {
        }
    }

    public void loadData(Priority priority, TaskCallback callback) {
        switch (type) {
            case 0: { // Load a ByteBuffer from a file
                File file = (File) data;

                try {
                    callback.onSuccess(ByteBufferHelper.fromFile(file));
                } catch (IOException e) {
                    // Logs only when the tag is enabled at DEBUG; the failure reaches the callback
                    // either way.
                    if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }

                    callback.onFailure(e);
                }
                break;
            }
            case 1: { // Decode a page of an image
                // Before Android P this branch fails with "unsupported Android version" and never
                // reads data.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ImageRequest request = (ImageRequest) data;
                    Context context = request.context;
                    ImageInfo info = request.info;
                    String mimeType = info.mimeType;
                    Bitmap bitmap;

                    // Multi-page types go to PageDecoder, JPEG reads an embedded picture, and any
                    // other type leaves bitmap null, which becomes a failure.
                    if (MimeTypes.isMultiPage(mimeType)) {
                        bitmap = PageDecoder.decodePage(context, info);
                    } else if (Objects.equals(mimeType, "image/jpeg")) {
                        Uri uri = info.uri;
                        Integer pageIndex = info.pageIndex;
                        int index;

                        // A missing page index selects the first picture.
                        if (pageIndex != null) {
                            index = pageIndex;
                        } else {
                            index = 0;
                        }

                        ArrayList pictures = MultiPictureHelper.readPictures(context, info, null);

                        // No picture list, or an index beyond it, leaves bitmap null; for example,
                        // 2 pictures with page index 2 fails.
                        if (pictures != null && index < pictures.size()) {
                            long offset = ((PictureEntry) pictures.get(index)).offset;

                            // Picture offsets are relative to the base offset, when there is one
                            if (offset > 0L) {
                                // A base offset is added only when found; for example, offset 5000
                                // with base 120 gives 5120, while offset 0 skips this lookup.
                                Integer baseOffset = MultiPictureHelper.readBaseOffset(context, info, null);

                                if (baseOffset != null) {
                                    offset += baseOffset;
                                }
                            }

                            InputStream stream = StorageUtils.openInputStream(context, uri);

                            if (stream != null) {
                                try {
                                    // Skips to the picture's start so BitmapFactory decodes that
                                    // embedded image rather than the file's first one.
                                    stream.skip(offset);
                                    bitmap = BitmapFactory.decodeStream(stream);
                                } catch (IOException e) {
                                    // The IOException leaves loadData unchecked, after the finally
                                    // block has closed the stream.
                                    throw ResourceFetcher.<RuntimeException>sneakyThrow(e);
                                } finally {
                                    // Runs on both paths; close errors are reported by
                                    // closeQuietly, not thrown.
                                    CloseableRegistry.closeQuietly(stream);
                                }
                            } else {
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                    } else {
                        bitmap = null;
                    }

                    if (bitmap == null) {
                        callback.onFailure(new Exception("null bitmap"));
                    } else {
                        callback.onSuccess(bitmap);
                    }
                } else {
                    callback.onFailure(new Exception("unsupported Android version"));
                }
                break;
            }
            default: { // Pass the data through as is
                callback.onSuccess(data);
                break;
            }
        }
    }

    public Class getDataClass() {
        switch (type) {
            case 0: // Load a ByteBuffer from a file
                return ByteBuffer.class;
            case 1: // Decode a page of an image
                return Bitmap.class;
            default: // Pass the data through as is
                // For pass-through data this is its runtime class, so null data throws
                // NullPointerException.
                return data.getClass();
        }
    }

    public int getDataSource() {
        switch (type) {
        }
        // Every type returns 1.
        return 1;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the original checked exception is thrown unchanged; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

}
