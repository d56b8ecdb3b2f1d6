package unnamed;

import okio.FileMetadata;

/**
 * What the file system knows of a path (okio's FileMetadata).
 */
public final class FileInfo {
    public final FileMetadata metadata;

    public FileInfo(FileMetadata metadata) {
        this.metadata = metadata;
    }
}
