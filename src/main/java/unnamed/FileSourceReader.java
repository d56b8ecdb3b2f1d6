/*
 * Reads bytes from a shared file handle into a segmented sink buffer, starting at a tracked
 * offset, and releases the handle's file when the last reader closes. E seeks and reads under a
 * lock on the handle. It fills the sink's tail segment up to its 8192-byte capacity and repeats
 * until byteCount bytes are read or the file ends. close decrements the handle's shared count
 * under its ReentrantLock. It closes the file only when that count reaches zero and the handle's a
 * flag is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSourceReader implements ra4 {
    /**
     * Once set by close, E calls nu.i instead of reading.
     */
    public boolean closed;
    /**
     * The next file offset to read; it advances only by bytes actually read and stays put when E
     * returns -1.
     */
    public long position;
    public final x52 source;

    public FileSourceReader(x52 source, long position) {
        this.source = source;
        this.position = position;
    }

    @Override
    public final long E(vv sink, long byteCount) {
        try {
            // getClass throws a NullPointerException on a null sink before any reading.
            sink.getClass();
            if (!this.closed) {
                x52 handle = this.source;
                long startOffset = this.position;
                if (byteCount >= 0L) {
                    long endOffset = byteCount + startOffset;
                    long currentOffset = startOffset;
                    long result;
                    while (true) {
                        if (currentOffset < endOffset) {
                            d04 tail = sink.S(1);
                            byte[] data = tail.a;
                            int limit = tail.c;
                            // Each read is capped at the tail segment's free space, 8192 minus its
                            // limit, and at the bytes still wanted.
                            int toRead = (int) Math.min(endOffset - currentOffset, 8192 - limit);
                            int readCount;
                            // Seek and read share the handle's monitor, so another reader on the
                            // same handle cannot move the file pointer between them.
                            synchronized (handle) {
                                data.getClass();
                                handle.d.seek(currentOffset);
                                readCount = 0;
                                // Short reads loop until toRead is reached; a -1 marks end of file
                                // only if nothing landed in this segment, otherwise the partial
                                // count stands.
                                while (readCount < toRead) {
                                    int read = handle.d.read(data, limit + readCount, toRead - readCount);
                                    if (read != -1) {
                                        readCount += read;
                                        continue;
                                    }
                                    if (readCount == 0) {
                                        readCount = -1;
                                    }
                                    break;
                                }
                            }
                            if (readCount != -1) {
                                tail.c += readCount;
                                long readLength = readCount;
                                currentOffset += readLength;
                                // Keeps the sink's size in step with the bytes just added to its
                                // tail.
                                sink.b_2 += readLength;
                                continue;
                            }
                            // Nothing was read: give back an empty tail segment
                            if (tail.b == tail.c) {
                                sink.a = tail.a();
                                g04.a(tail);
                            }
                            // End of file before any byte yields -1; after some bytes the count
                            // read so far is returned instead.
                            if (startOffset == currentOffset) {
                                result = -1L;
                                break;
                            }
                        }
                        result = currentOffset - startOffset;
                        break;
                    }
                    if (result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
                nu.e(x51.i("byteCount < 0: ", byteCount));
                return 0L;
            }
            nu.i("closed");
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final an4 g() {
        return an4.d;
    }

    @Override
    public final void close() throws IOException {
        x52 handle = this.source;
        // A second close returns early, so the shared count drops only once per reader.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = handle.c;
        lock.lock();
        try {
            // While the count stays above zero, other readers still use the handle, so the file
            // stays open.
            if (--handle.b != 0) {
                return;
            }
            if (!handle.a) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // The file is closed under the same monitor the reads use, so it cannot close during a
        // seek and read in E.
        synchronized (handle) {
            handle.d.close();
        }
    }

    // Rethrows checked exceptions from the file handle without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
