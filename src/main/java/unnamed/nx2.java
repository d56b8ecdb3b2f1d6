package unnamed;

import okhttp3.OkHttpClient;

/** okhttp3 OkHttpClient built from {@link mx2} settings. */
public final class nx2 extends OkHttpClient {
    public nx2(mx2 builder) {
        super(builder.toBuilder());
    }
}
