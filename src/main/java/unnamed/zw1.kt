package unnamed

import android.content.Context
import coil.decode.Decoder
import coil.request.ImageRequest

/** Shrinker name for coil.request.ImageRequest.Builder, as its callers fill it: c the data, f the decoder factory; a() builds. */
class zw1(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var f: Decoder.Factory? = null
    fun a(): ImageRequest = ImageRequest.Builder(context).data(c).apply { f?.let { decoderFactory(it) } }.build()
}
