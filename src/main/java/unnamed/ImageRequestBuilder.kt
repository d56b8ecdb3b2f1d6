package unnamed

import android.content.Context
import coil.decode.Decoder
import coil.request.ImageRequest

/** Java callers' name for coil.request.ImageRequest.Builder, its settings as fields. */
class ImageRequestBuilder(private val context: Context) {
    @JvmField var data: Any? = null
    @JvmField var decoderFactory: Decoder.Factory? = null

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).apply { decoderFactory?.let { decoderFactory(it) } }.build()
}
