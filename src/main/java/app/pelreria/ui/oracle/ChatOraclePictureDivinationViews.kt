/*
 * Shows the user's picture in the chat and lets the user pick a picture for a picture divination.
 * The image bubble prefers an in-memory bitmap over a remote URL. Both sources get the same size
 * cap and rounded clip. The capture sheet opens the system photo picker and decodes the chosen
 * image. It compresses the image to JPEG, base64-encodes it, and stamps it with the current time
 * and the device's zone offset. All of this goes out in one onCaptured call. A plain function
 * wraps the bubble so it can run under a composer that is passed in.
 */
package app.pelreria.ui.oracle

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pelreria.R
import coil.compose.AsyncImage
import java.io.ByteArrayOutputStream
import java.util.TimeZone

/** The user's picture in the chat: the local bitmap while it is fresh, else the stored image URL. */
@Composable
fun ChatOracleUserImageBubble(bitmap: Bitmap?, imageUrl: String?, modifier: Modifier = Modifier) {
    // Both branches share this cap and clip. With ContentScale.Fit the picture keeps its aspect
    // ratio inside a 200×260 dp box, so a square picture shows at most 200×200 dp.
    val shaped = modifier.sizeIn(maxWidth = 200.dp, maxHeight = 260.dp).clip(RoundedCornerShape(12.dp))
    // A fresh bitmap wins over the URL. If the bitmap is null and the URL is null or blank,
    // nothing is drawn.
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), contentDescription = null, modifier = shaped, contentScale = ContentScale.Fit)
    } else if (!imageUrl.isNullOrBlank()) {
        AsyncImage(model = imageUrl, contentDescription = null, modifier = shaped, contentScale = ContentScale.Fit)
    }
}

/**
 * The picture-divination capture sheet: the user picks a picture, which is handed on as base64 JPEG
 * with the time it was taken and the device's zone offset.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PictureDivinationCaptureSheet(
    inquiryQuestion: String?,
    onCaptured: (imageBase64: String, timestampMs: Long, timezoneOffsetMinutes: Int, preview: Bitmap) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // A null uri means the picker was closed without a choice. In that case onCaptured is not
    // called and the sheet stays as it is.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        // A stream that can't be opened or an image that can't be decoded ends the callback
        // quietly. use closes the stream either way.
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return@rememberLauncherForActivityResult
        val out = ByteArrayOutputStream()
        // Quality 85 of 100. The whole JPEG is held in memory in the byte buffer.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
        val now = System.currentTimeMillis()
        // The offset is taken at this instant, so daylight saving is included. Integer division
        // turns milliseconds into minutes. For example, 19_800_000 ms gives 330 and -18_000_000 ms
        // gives -300.
        val offsetMinutes = TimeZone.getDefault().getOffset(now) / 60_000
        // NO_WRAP keeps the base64 on one line. The preview is the decoded full bitmap, not the
        // compressed bytes.
        onCaptured(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), now, offsetMinutes, bitmap)
    }
    // The sheet does not close itself after a capture. It stays until the caller stops composing
    // it, and dismissing only calls onDismiss.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.oracle_chat_empty_action_picture_divination))
            // The question is shown only when it is non-blank.
            if (!inquiryQuestion.isNullOrBlank()) Text(inquiryQuestion)
            // ImageOnly limits the picker to images.
            Button(
                onClick = { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.home_header_camera_cd))
            }
        }
    }
}

/** BindingLambda's restart of the user's image bubble (its changed and default flags are the composable's own). */
fun invokeChatOracleUserImageBubble(bitmap: Bitmap?, imageUrl: String?, modifier: Modifier, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") restartChanged: Int): Any {
    // The flag parameters are not read. The bubble gets its three values under the given composer,
    // and Unit is returned as Any.
    unnamed.ComposableCalls.run(composer) { ChatOracleUserImageBubble(bitmap, imageUrl, modifier) }
    return Unit
}
