package unnamed

import app.pelreria.data.remote.PelreriaApi
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/** retrofit2 Retrofit.Builder as the shrinker kept it: base URL, client [b], converter factories [d]. */
class oo(private val kind: Int) {
    private var baseUrl: String? = null
    @JvmField var b: OkHttpClient? = null
    @JvmField val d: MutableList<Converter.Factory> = ArrayList()

    fun e(url: String) {
        baseUrl = url
    }

    fun f(): Built {
        val builder = Retrofit.Builder().baseUrl(baseUrl!!)
        b?.let { builder.client(it) }
        d.forEach { builder.addConverterFactory(it) }
        return Built(builder.build())
    }

    /** The built Retrofit; [u] creates the app's API on it. */
    class Built(private val retrofit: Retrofit) {
        fun u(): Any = retrofit.create(PelreriaApi::class.java)
    }
}
