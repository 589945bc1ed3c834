/*
 * Reads its content, reporting failure as an IOException.
 */
package unnamed;

import java.io.IOException;

public interface ReadableSegment {
    void read() throws IOException;
}
