package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil.size.Size

/**
 * The settings an image request is mapped and decoded under (coil.request.Options's decode fields:
 * the callers read its context; BitmapDecoder its config, size, scale and flags).
 */
class DecodeOptions @JvmOverloads constructor(
    @JvmField val context: Context,
    val config: Bitmap.Config? = Bitmap.Config.ARGB_8888,
    val colorSpace: ColorSpace? = null,
    val dimensionType: Size = Size.ORIGINAL,
    val scaleMode: ScaleMode = ScaleMode.FIT,
    val allowRgb565: Boolean = false,
    val premultiplied: Boolean = true,
    val downscaleOnly: Boolean = false,
)
