package unnamed;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import okhttp3.MediaType;

/** Callers' name for a request body's content type: the okhttp MediaType it holds. */
public final class ContentType {
    /** type/subtype, each a run of token characters. */
    public static final Pattern PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The charset the type declares, or fallback when it declares none. */
    public Charset charsetOr(Charset fallback) {
        return mediaType.charset(fallback);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
