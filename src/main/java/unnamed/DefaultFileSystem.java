/*
 * Adapts okio's system file system to the FileSystemBase operations, unwrapping each FilePath to
 * its okio Path and wrapping results in ByteSink, ByteSource, FileAccess or FileInfo. Every
 * operation rethrows okio's checked IOException as UncheckedIOException, so callers handle no
 * checked exceptions; the one exception is the read source's close, which still declares
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;
import okio.Source;

/**
 * The system's file system, through okio's FileSystem.SYSTEM; I/O failures are thrown unchecked.
 */
public class DefaultFileSystem extends FileSystemBase {
    public final FileSystem system = FileSystem.SYSTEM;

    @Override
    public ByteSink appendingSink(FilePath file) {
        try {
            // mustExist is false, so a missing file is created rather than failing; bytes are
            // added after the existing contents.
            return new ByteSink(this.system.appendingSink(file.path, false));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public FileInfo metadataOrNull(FilePath path) {
        try {
            FileMetadata metadata = this.system.metadataOrNull(path.path);
            // okio answers null when nothing exists at the path, and that null is passed straight
            // on rather than wrapped.
            return metadata == null ? null : new FileInfo(metadata);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Opens path for reading. */
    @Override
    public ByteSource createSymlink(FilePath path) {
        // Opened before the anonymous source is built, so a failed open throws here and no
        // ByteSource is returned; final lets the inner class capture it.
        final Source source;
        try {
            source = this.system.source(path.path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // One timeout per opened source; every timeout() call returns this same object.
        final IoTimeout timeout = new IoTimeout();
        return new ByteSource() {
            @Override
            public long read(DataBuffer sink, long byteCount) {
                try {
                    return source.read(sink.buffer, byteCount);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public IoTimeout timeout() {
                return timeout;
            }

            @Override
            public void close() throws IOException {
                // Not wrapped, so closing is the only step that can throw a checked IOException.
                source.close();
            }
        };
    }

    @Override
    public FileAccess openReader(FilePath file) {
        try {
            return new FileAccess(this.system.openReadOnly(file.path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ByteSink sink(FilePath file) {
        try {
            // mustCreate is false, so an existing file is opened for writing instead of causing a
            // failure.
            return new ByteSink(this.system.sink(file.path, false));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void atomicMove(FilePath source, FilePath target) {
        try {
            this.system.atomicMove(source.path, target.path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void createDirectory(FilePath dir) {
        try {
            // mustCreate is false: a directory that already exists is not an error.
            this.system.createDirectory(dir.path, false);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void deleteFile(FilePath path) {
        try {
            // mustExist is false: deleting a path that does not exist is not an error.
            this.system.delete(path.path, false);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public List list(FilePath dir) {
        try {
            // Each child okio Path is wrapped in a FilePath; a directory with no children gives an
            // empty list.
            ArrayList result = new ArrayList();
            for (Path child : this.system.list(dir.path)) {
                result.add(new FilePath(child));
            }
            return result;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
