/*
 * Adapts an okio Sink to OutputSink, wrapping each IOException from close or flush in an
 * UncheckedIOException so callers need no checked handling.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.Sink;

/**
 * An OutputSink over an okio Sink; I/O failures are thrown unchecked.
 */
public final class ByteSink implements OutputSink {
    public final Sink sink;
    /**
     * Each ByteSink gets a fresh IoTimeout, returned by timeout(); it is a separate object from
     * the okio sink's own timeout.
     */
    public final IoTimeout timeout = new IoTimeout();

    public ByteSink(Sink sink) {
        this.sink = sink;
    }

    @Override
    public void close() {
        try {
            this.sink.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void flush() {
        try {
            this.sink.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public IoTimeout timeout() {
        return this.timeout;
    }
}
