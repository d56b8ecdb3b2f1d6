/*
 * Abstract file system. Subclasses supply the primitive operations: sinks, readers, metadata,
 * move, create, delete and list. exists and metadata are built on metadataOrNull, and
 * deleteRecursively delegates to deleteFile. The static initializer selects the SYSTEM instance
 * and checks the temporary-directory property.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public abstract class FileSystemBase {
    public static final DefaultFileSystem SYSTEM;

    public abstract ByteSink appendingSink(FilePath file);

    public abstract FileInfo metadataOrNull(FilePath path);

    public abstract ByteSource createSymlink(FilePath path);

    public final void deleteRecursively(FilePath path) {
        path.getClass();
        deleteFile(path);
    }

    public final boolean exists(FilePath path) {
        path.getClass();
        // A path exists exactly when metadataOrNull returns non-null.
        return metadataOrNull(path) != null;
    }

    public final FileInfo metadata(FilePath path) {
        path.getClass();
        FileInfo info = metadataOrNull(path);
        if (info != null) {
            return info;
        }
        // A missing path is logged and null is returned, so callers must still check for null.
        LogUtil.log(path, "no such file: ");
        return null;
    }

    public abstract FileAccess openReader(FilePath file);

    public abstract ByteSink sink(FilePath file);

    public abstract void atomicMove(FilePath source, FilePath target);

    public abstract void createDirectory(FilePath dir);

    public abstract void deleteFile(FilePath path);

    public abstract List list(FilePath dir);

    static {
        DefaultFileSystem system;
        // prefer the NIO-backed implementation where java.nio.file is available
        try {
            Class.forName("java.nio.file.Files");
            // NioFileSystem is assigned to a DefaultFileSystem variable, so it is a subclass of
            // DefaultFileSystem.
            system = new NioFileSystem();
        } catch (ClassNotFoundException e) {
            system = new DefaultFileSystem();
        }
        SYSTEM = system;
        String str = FilePath.separator;
        String property = System.getProperty("java.io.tmpdir");
        // getClass makes class loading fail with a NullPointerException if java.io.tmpdir is
        // unset.
        property.getClass();
        PathUtil.requireAbsolute(property);
        // requireNonNull throws if this class was loaded by the bootstrap loader. The holder it
        // builds is not kept here.
        new ClassLoaderHolder(Objects.requireNonNull(FileSystemBase.class.getClassLoader()));
    }
}
