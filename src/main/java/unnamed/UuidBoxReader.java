package unnamed;

import com.drew.metadata.Metadata;
import com.drew.metadata.mp4.media.Mp4UuidBoxHandler;

/**
 * The library's uuid box handler writing into the shared directory instead of its own.
 */
public final class UuidBoxReader extends Mp4UuidBoxHandler {
    public UuidBoxReader(Metadata metadata, UuidDirectory directory) {
        super(metadata);
        this.directory = directory;
    }
}
