/*
 * Saves or shares the divination image held in imageHolder and reports each outcome as a string in
 * toastState. Variant 0 hands the preview bitmap and reading to PlatformCompat's gallery save and
 * maps its result to a message. Any other variant renders an export bitmap and turns it into a Uri
 * on the IO dispatcher. It then opens a share chooser for that Uri. ratioX and ratioY are
 * forwarded unchanged to whichever PlatformCompat call runs.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.pelreria.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveImageCoroutine(
    private val imageHolder: ImageDivinationState,
    private val activity: ContextHolder,
    private val ratioX: Float,
    private val ratioY: Float,
    private val appContext: Context,
    private val toastState: MutableState<String?>,
    private val variant: Int
) {
    suspend fun run() {
        // Without a rendered bitmap and its reading there is nothing to save or share, so both variants report a
        // render failure.
        val snapshot = imageHolder.previewBitmap
        if (snapshot == null || imageHolder.calculationProcess == null || imageHolder.result == null) {
            toastState.value = appContext.getString(R.string.toast_render_failed)
            return
        }
        val calculation = imageHolder.calculationProcess
        val image = imageHolder.result
        // decisionStep is not part of the null check above, so it is passed on exactly as read,
        // possibly null.
        val decision = imageHolder.decisionStep
        if (variant == 0) {
            val result = PlatformCompat.saveDivinationImageToGallery(activity, snapshot, calculation, image, decision, ratioX, ratioY)
            toastState.value = when (result) {
                ImageSaveResult.SUCCESS -> appContext.getString(R.string.toast_saved_to_album)
                ImageSaveResult.RENDER_FAILED -> appContext.getString(R.string.toast_render_failed)
                ImageSaveResult.FAILED -> appContext.getString(R.string.toast_save_failed)
            }
        } else {
            val bitmap = PlatformCompat.prepareBitmapForExport(activity, snapshot, calculation, image, decision, ratioX, ratioY)
            // A null export bitmap is reported as a render failure, the same message as a missing
            // snapshot.
            if (bitmap == null) {
                toastState.value = appContext.getString(R.string.toast_render_failed)
                return
            }
            // Turns the bitmap into a shareable Uri on the IO dispatcher
            @Suppress("UNCHECKED_CAST")
            val uri = withContext(
                Dispatchers.IO,
                ShareImageStoreTask(activity, bitmap, null, 0) as suspend CoroutineScope.() -> Uri?
            )
            if (uri != null) {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    // The MIME type lets receiving apps decide whether they can accept the shared
                    // image.
                    type = "image/jpeg"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Putting the Uri in clipData as well as the extra lets the read-permission
                    // grant reach the app picked in the chooser.
                    clipData = ClipData.newUri(activity.contentResolver, "Image", uri)
                }
                // The chooser always shows a picker titled with card_draw_share instead of reusing
                // a default app.
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.card_draw_share)))
            } else {
                // A null Uri from the store task counts as a save failure, not a render failure.
                toastState.value = appContext.getString(R.string.toast_save_failed)
            }
        }
    }
}
