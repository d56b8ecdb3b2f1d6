package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** The callers' name for androidx.core.view.drawToBitmap. */
object ViewCapture {
	@JvmStatic fun toBitmap(view: View): Bitmap = view.drawToBitmap()
}
