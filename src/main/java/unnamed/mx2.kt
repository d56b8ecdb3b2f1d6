/*
 * Keeps client settings in plain fields and turns them into a fresh OkHttpClient.Builder on each
 * call of toBuilder; nx2 builds its client from that builder.
 */
package unnamed

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** okhttp3 OkHttpClient.Builder settings as fields: interceptors, authenticator, timeouts in ms. */
class mx2 {
    @JvmField val c = ArrayList<Interceptor>()
    @JvmField var g: Authenticator = Authenticator.NONE
    /**
     * The connect (v), read (w) and write (x) timeouts each start at 10 000 ms.
     */
    @JvmField var v: Long = 10_000L
    @JvmField var w: Long = 10_000L
    @JvmField var x: Long = 10_000L

    fun toBuilder(): OkHttpClient.Builder = OkHttpClient.Builder().apply {
        // Interceptors are added in list order, which is the order OkHttp runs them.
        c.forEach { addInterceptor(it) }
        authenticator(g)
        connectTimeout(v, TimeUnit.MILLISECONDS)
        readTimeout(w, TimeUnit.MILLISECONDS)
        writeTimeout(x, TimeUnit.MILLISECONDS)
    }
}
