package unnamed;

import okio.Path;

/**
 * Path checks.
 */
public final class PathUtil {
    /** Returns the path of value, refusing a relative one. */
    public static Path requireAbsolute(String value) {
        Path path = Path.get(value);
        if (!path.isAbsolute()) {
            throw new IllegalArgumentException("not an absolute path: " + value);
        }
        return path;
    }
}
