package unnamed

import android.content.Context
import coil.decode.Decoder
import coil.request.ImageRequest

/** Shrinker name for coil.request.ImageRequest.Builder, as its callers fill it: c the data, f the decoder factory, d the placeholder, o the error drawable; a() builds. */
class zw1(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var f: Decoder.Factory? = null
    /** The error drawable's resource id (null: none). */
    @JvmField var o: Int? = null
    private var placeholderId: Int? = null
    /** placeholder(drawableResId). */
    fun d(drawableResId: Int): zw1 = apply { placeholderId = drawableResId }
    fun a(): ImageRequest = ImageRequest.Builder(context).data(c).apply {
        f?.let { decoderFactory(it) }
        placeholderId?.let { placeholder(it) }
        o?.let { error(it) }
    }.build()
}
