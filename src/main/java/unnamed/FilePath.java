package unnamed;

import okio.Path;

/**
 * A file system path (okio's Path); separator is the platform's directory separator.
 */
public final class FilePath {
    public static final String separator = Path.DIRECTORY_SEPARATOR;

    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return this.path.toString();
    }
}
