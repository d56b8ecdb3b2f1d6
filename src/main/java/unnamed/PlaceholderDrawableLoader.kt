/*
 * Loads an image through the injected executor, with hardware bitmaps turned off, and converts the
 * drawable to a bitmap. Both methods return null unless the result is a success carrying a
 * non-null drawable. They differ only in what is requested.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import app.pelreria.R

class PlaceholderDrawableLoader(
	private val context: Context,
	private val imageUrl: String?,
	private val imageLoader: ImageRequestExecutor
) {
	/**
	 * imageUrl is passed as given, including null or non-http values.
	 */
	suspend fun loadImage(): Any? {
		val request = ImageRequestBuilder(context)
			.data(imageUrl)
			.allowHardware(false)
			.build()

		val result = imageLoader.execute(request)

		if (result is ImageSuccessResult) {
			val drawable: Drawable? = result.drawable
			if (drawable != null) {
				return ImageBitmaps.fromDrawable(drawable)
			}
		}
		return null
	}

	suspend fun loadImageWithPlaceholder(): Any? {
		// Only http(s) URLs are loaded; anything else falls back to the bundled placeholder.
		val data: Any = if (imageUrl.isNullOrBlank()) {
			R.drawable.gua_placeholder_front
		} else if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
			imageUrl
		} else {
			R.drawable.gua_placeholder_front
		}

		val request = ImageRequestBuilder(context)
			.data(data)
			.allowHardware(false)
			.build()

		val result = imageLoader.execute(request)
		if (result is ImageSuccessResult) {
			val drawable: Drawable? = result.drawable
			if (drawable != null) {
				return ImageBitmaps.fromDrawable(drawable)
			}
		}
		return null
	}
}
