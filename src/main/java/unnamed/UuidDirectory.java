/*
 * Subclass of the library's uuid box directory that adds nothing.
 */
package unnamed;

import com.drew.metadata.mp4.media.Mp4UuidBoxDirectory;

public final class UuidDirectory extends Mp4UuidBoxDirectory {
}
