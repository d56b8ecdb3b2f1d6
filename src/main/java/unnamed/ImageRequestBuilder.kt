package unnamed

import android.content.Context
import coil.decode.Decoder
import coil.request.ImageRequest
import coil.size.Size
import coil.transition.CrossfadeTransition
import coil.transition.Transition

/**
 * coil.request.ImageRequest.Builder as Java callers fill it field by field: c the data, f the transition
 * factory, q the size resolver (s, t, u the resolved values a new size clears); a() builds the request.
 */
class ImageRequestBuilder(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var f: Transition.Factory? = null
    @JvmField var q: coil.size.SizeResolver? = null
    @JvmField var s: Any? = null
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null
    // The same builder under its settings' own names, for the callers that use those.
    @JvmField var data: Any? = null
    @JvmField var decoderFactory: Decoder.Factory? = null

    fun a(): ImageRequest = ImageRequest.Builder(context).data(c)
        .apply { f?.let { transitionFactory(it) } }
        .apply { q?.let { size(it) } }
        .build()

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).apply { decoderFactory?.let { decoderFactory(it) } }
        .apply { if (placeholderRes != 0) placeholder(placeholderRes) }.apply { if (errorRes != 0) error(errorRes) }.allowHardware(allowHardware).build()
    @JvmField var placeholderRes: Int = 0
    @JvmField var errorRes: Int = 0
    fun placeholder(id: Int) { placeholderRes = id }
    @JvmField var allowHardware: Boolean = true
    fun data(value: Any?): ImageRequestBuilder = apply { data = value }
    fun allowHardware(enabled: Boolean): ImageRequestBuilder = apply { allowHardware = enabled }
}

/** coil's crossfade transition factory with its default duration (the builder's crossfade(true)). */
class DefaultTransitionFactory : Transition.Factory by CrossfadeTransition.Factory()

/** coil.size.Dimension.Pixels for Java callers. */
class ImageDimension(@JvmField val px: Int)

/** coil.size.Size from two pixel dimensions. */
class SizeConstraints(width: ImageDimension, height: ImageDimension) {
    @JvmField val size: Size = Size(width.px, height.px)
}

/** coil.size.SizeResolver of a fixed size. */
class SizeResolver(constraints: SizeConstraints) : coil.size.SizeResolver by coil.size.SizeResolver(constraints.size)
