package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

/** The message ShareOrSaveImageAction shows when it is done. */
typealias TextState = MutableState<String?>

/** The size, in pixels, an image is shared or saved at. */
class ShareRequest(@JvmField val width: Int, @JvmField val height: Int)

/** An image to render: where it loads from, the name it is kept under and its size in pixels. */
class CaptureSpec(@JvmField val url: String, @JvmField val fileName: String, @JvmField val height: Int, @JvmField val width: Int)

/** Images rendered for sharing or saving. */
object ImageCapture {
	/** The image at spec.url loaded through [loader] at spec's size, as a software bitmap; null when it does not load. */
	suspend fun render(activity: ComponentActivity, loader: ImageLoader, spec: CaptureSpec, callback: Any?): Bitmap? {
		val request = ImageRequest.Builder(activity).data(spec.url).size(spec.width, spec.height).allowHardware(false).build()
		return ((loader.execute(request) as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
	}
}
