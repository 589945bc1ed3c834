/*
 * MP4 box handler that sends each uuid box that has data to a new reader for the shared directory,
 * and passes every other box to the default handling.
 */
package unnamed;

import com.drew.imaging.mp4.Mp4Handler;
import com.drew.metadata.Metadata;
import com.drew.metadata.mp4.Mp4BoxHandler;
import com.drew.metadata.mp4.Mp4Context;

import java.io.IOException;
import java.util.Objects;

public final class UuidBoxHandler extends Mp4BoxHandler {
    public final UuidDirectory directory;

    public UuidBoxHandler(Metadata metadata, UuidDirectory metaDirectory) {
        super(metadata);
        this.directory = metaDirectory;
    }

    @Override
    public final Mp4Handler<?> processBox(String boxType, byte[] boxBytes, long bytesRead, Mp4Context context) throws IOException {
        // Null box bytes fall through to the parent, even for uuid boxes.
        if (boxBytes != null && boxType.equals("uuid")) {
            new UuidBoxReader(Objects.requireNonNull(metadata), directory).processBox(boxType, boxBytes, bytesRead, context);
            // Returning this keeps this handler active for the boxes that follow.
            return this;
        } else {
            return super.processBox(boxType, boxBytes, bytesRead, context);
        }
    }
}
