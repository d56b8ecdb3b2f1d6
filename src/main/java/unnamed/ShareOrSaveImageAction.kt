/*
 * Renders an image through ImageCapture, then saves it in mode 0 or shares it in any other mode,
 * reporting failures through messageState. Both branches render first and stop with a failure
 * message on a null bitmap. The export then runs on Dispatchers.IO via ImageExportTask; its result
 * is cast to Boolean when saving and to a nullable Uri when sharing.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.pelreria.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareOrSaveImageAction(
    private val url: String,
    private val fileName: String,
    private val request: ShareRequest,
    private val activity: ContextHolder,
    private val loader: ImageRequestExecutor,
    private val callback: CaptureCallback,
    private val context: Context,
    private val messageState: TextState,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    // Coroutine suspension: save image (withContext Dispatchers.IO) or share via content URI
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            val loadedBitmap: Bitmap? =
                ImageCapture.render(activity, loader, CaptureSpec(url, fileName, request.height, request.width), callback)
            if (loadedBitmap == null) {
                messageState.value = context.getString(R.string.toast_save_failed)
            } else {
                // The third ImageExportTask argument is 1 here and 2 in the share branch, matching
                // the two result casts.
                val success = withContext(
                    Dispatchers.IO,
                    ImageExportTask(activity, loadedBitmap, 1),
                ) as Boolean
                messageState.value = context.getString(
                    if (success) R.string.toast_saved_to_album else R.string.toast_save_failed,
                )
            }
            return
        }
        val loadedBitmap: Bitmap? =
            ImageCapture.render(activity, loader, CaptureSpec(url, fileName, request.height, request.width), callback)
        if (loadedBitmap == null) {
            messageState.value = context.getString(R.string.toast_save_failed)
        } else {
            val sharedUri = withContext(
                Dispatchers.IO,
                ImageExportTask(activity, loadedBitmap, 2),
            ) as Uri?
            if (sharedUri == null) {
                // With no URI there is nothing to share, so the same save-failed message is shown
                // and no chooser opens.
                messageState.value = context.getString(R.string.toast_save_failed)
            } else {
                val shareIntent = Intent("android.intent.action.SEND").apply {
                    type = "image/jpeg"
                    putExtra("android.intent.extra.STREAM", sharedUri)
                    // The read grant together with clipData lets the receiving app open the
                    // content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    clipData = ClipData.newUri(activity.contentResolver, "Image", sharedUri)
                }
                // Wrapping the intent in a chooser lets the user pick the target app, under the
                // card_draw_share title.
                val chooser = Intent.createChooser(
                    shareIntent,
                    activity.getString(R.string.card_draw_share),
                )
                activity.startActivity(chooser)
            }
        }
    }
}
