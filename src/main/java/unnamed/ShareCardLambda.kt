/*
 * Renders a daily guidance card to a bitmap, saves it to the gallery and opens a share chooser for
 * it. `shareState` carries a generating message during the work, a failure message if any step
 * fails, and null once the chooser is launched. A second class drives a staggered reveal by
 * switching four step flags and a final `revealed` flag with short delays.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.pelreria.R
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class ShareCardLambda(
    private val shareState: MutableState<String?>,
    private val hasWatermark: Boolean
) {
    suspend fun saveAndShare(context: Context, dto: DailyGuidanceDataDto, colorInt: CardStyle, caption: String) {
        shareState.value = context.getString(R.string.toast_generating_image)
        // An Activity is required for rendering, saving and starting the chooser, so a context
        // without one ends in the failure message.
        val activity = findActivity(context)
        if (activity == null) {
            shareState.value = context.getString(R.string.toast_save_failed)
            return
        }
        val imageLoader = ImageRequestExecutor(context)
        val bitmap: Bitmap? = renderCardBitmap(activity, imageLoader, dto, colorInt, caption, hasWatermark, 362f)
        if (bitmap == null) {
            shareState.value = context.getString(R.string.toast_save_failed)
            return
        }

        // The gallery write runs on the IO dispatcher, and a null URI means the save failed.
        val uri: Uri? = withContext(Dispatchers.IO) { saveBitmapToGallery(activity, bitmap) }
        if (uri == null) {
            shareState.value = context.getString(R.string.toast_save_failed)
            return
        }

        val intent = Intent("android.intent.action.SEND").apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The receiving app gets read access to the content URI, and setting `clipData` lets
            // the grant cover a URI passed only as an extra.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            clipData = ClipData.newUri(activity.getContentResolver(), "Image", uri)
        }

        val chooser = Intent.createChooser(intent, activity.getString(R.string.card_draw_share))
        activity.startActivity(chooser)
        // This is reached only after the chooser has started, which clears the status text.
        shareState.value = null
    }
}

private class RevealAnimationLambda(
    private val skipAnimation: Boolean,
    private val divinationState: MutableState<ImageDivinationState>,
    private val revealed: MutableState<Boolean>,
    private val firstStep: MutableState<Boolean>,
    private val secondStep: MutableState<Boolean>,
    private val thirdStep: MutableState<Boolean>,
    private val fourthStep: MutableState<Boolean>
) {
    /**
     * When the result is shown, the staggered path sets the step flags at 50, 150, 250 and 350 ms
     * and sets `revealed` at 450 ms. The skip path only sets `revealed`, after 200 ms.
     */
    suspend fun reveal() {
        if (divinationState.value.showResult) {
            if (skipAnimation) {
                delay(200L)
                revealed.value = true
                return
            }
            delay(50L)
            firstStep.value = true
            delay(100L)
            secondStep.value = true
            delay(100L)
            thirdStep.value = true
            delay(100L)
            fourthStep.value = true
            delay(100L)
            revealed.value = true
        } else {
            // When the result is hidden, every flag is reset at once, so the next reveal starts
            // from the first step.
            firstStep.value = false
            secondStep.value = false
            thirdStep.value = false
            fourthStep.value = false
            revealed.value = false
        }
    }
}

/** ShareCardLambda.saveAndShare for the daily guidance card's share button (GuidanceCardAction kind 1). */
internal suspend fun shareGuidanceCard(context: Context, guidance: DailyGuidanceDataDto, style: CardStyle, title: String, watermark: Boolean, status: MutableState<String?>) =
    ShareCardLambda(status, watermark).saveAndShare(context, guidance, style, title)
