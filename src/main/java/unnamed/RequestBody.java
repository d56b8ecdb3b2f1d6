package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSink;

/** A request body of the first length bytes of bytes, sent with contentType (none when null). */
public final class RequestBody extends okhttp3.RequestBody {
    private final ContentType contentType;
    private final int length;
    private final byte[] bytes;

    public RequestBody(ContentType contentType, int length, byte[] bytes) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public MediaType contentType() {
        return contentType == null ? null : contentType.mediaType;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, 0, length);
    }
}
