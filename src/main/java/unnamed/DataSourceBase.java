package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

/**
 * Adapts MediaDataSource to subclass hooks: getSize returns sourceLength, and close calls
 * closeSource.
 */
public abstract class DataSourceBase extends MediaDataSource {
    public abstract void closeSource();

    public abstract long sourceLength() throws IOException;

    @Override
    public long getSize() throws IOException {
        return sourceLength();
    }

    @Override
    public void close() {
        closeSource();
    }
}
