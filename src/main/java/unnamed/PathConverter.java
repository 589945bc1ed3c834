/*
 * Builds a Path from path data text once, at construction, via PathParser.
 */
package unnamed;

import android.graphics.Path;
import android.util.PathParser;

public final class PathConverter {
    public final Path path;

    public PathConverter(String pathData) {
        path = PathParser.createPathFromPathData(pathData);
    }
}
