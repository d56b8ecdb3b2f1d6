/*
 * Source of bytes that read moves into a DataBuffer, with a timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(DataBuffer sink, long byteCount);

    IoTimeout timeout();
}
