package unnamed;

/**
 * A stream that ResourceCloser closes.
 */
public interface StreamHandle {
    void close();
}
