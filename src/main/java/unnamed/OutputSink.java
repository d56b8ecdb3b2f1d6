package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Where bytes are written to; close and flush throw no checked exception.
 */
public interface OutputSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    IoTimeout timeout();
}
