package unnamed;

import java.io.Closeable;

/**
 * A source of bytes: E reads at most byteCount bytes into the sink and returns how many (-1 at the
 * end); g is its timeout.
 */
public interface ra4 extends Closeable {
    long E(vv sink, long byteCount);

    an4 g();
}
