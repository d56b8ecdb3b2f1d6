package unnamed;

import okio.FileHandle;

/**
 * An open file read at any position (okio's FileHandle).
 */
public final class FileAccess {
    public final FileHandle handle;

    public FileAccess(FileHandle handle) {
        this.handle = handle;
    }
}
