package unnamed;

/**
 * The file system used where java.nio.file is present; okio's system file system already uses it.
 */
public class NioFileSystem extends DefaultFileSystem {
}
