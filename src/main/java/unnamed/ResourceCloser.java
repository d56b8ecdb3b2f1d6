/*
 * Closeable wrapper over either a StreamHandle (kind 0) or an Inflater (kind 1). close dispatches
 * on kind to StreamHandle.close or Inflater.end, and Inflater.end releases the inflater's native
 * resources.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class ResourceCloser implements Closeable {
    public final int kind;
    public final Object resource;

    public ResourceCloser() {
        this.kind = 1;
        // The true argument selects nowrap mode, which reads raw deflate data with no zlib header
        // or checksum.
        this.resource = new Inflater(true);
    }

    public ResourceCloser(StreamHandle streamHandle) {
        this.kind = 0;
        this.resource = streamHandle;
    }

    @Override
    public final void close() {
        int kind = this.kind;
        Object resource = this.resource;
        switch (kind) {
            case 0:
                ((StreamHandle) resource).close();
                return;
            default:
                ((Inflater) resource).end();
                return;
        }
    }
}
