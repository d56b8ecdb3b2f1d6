/*
 * Shows a dialog with a QR code picture read from the app's assets, and a button that saves that
 * picture into the device's shared pictures collection and reports the outcome in a toast. The
 * composable decodes the bitmap and hands it to saveToPhotos. saveToPhotos inserts a MediaStore
 * row and streams a JPEG into it. A dismiss request calls the caller's onDismiss, while saving
 * leaves the dialog open.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.pelreria.R

/** The settings' feedback dialog: the customer service QR code, which can be saved to the photos. */
object FeedbackDialogs {

    @JvmStatic
    @Composable
    fun feedbackDialog(onDismiss: () -> Any?) {
        val context = LocalContext.current
        val font = remember { FontFamily(Font(R.font.cooper_zhengkai)) }
        // The bitmap is decoded once per context. decodeStream returns null for data it cannot
        // decode, which hides the image and makes saving fail. A missing asset throws from open
        // instead.
        val qrCode = remember(context) { context.assets.open("account/kf_code.png").use { BitmapFactory.decodeStream(it) } }
        Dialog(onDismissRequest = { onDismiss() }) {
            Column(
                modifier = Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.account_feedback), color = Color(0xFF1A1A1A), fontSize = 18.sp, fontFamily = font)
                if (qrCode != null) {
                    Image(qrCode.asImageBitmap(), contentDescription = null, modifier = Modifier.padding(16.dp).size(180.dp))
                }
                // The save runs inside the click handler. With no bitmap, the && skips
                // saveToPhotos, so the toast reports failure.
                Button(
                    onClick = {
                        val saved = qrCode != null && saveToPhotos(context, qrCode)
                        Toast.makeText(context, context.getString(if (saved) R.string.toast_saved_to_album else R.string.toast_save_failed), Toast.LENGTH_SHORT).show()
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
                ) { Text(stringResource(R.string.customer_service_save_to_photos), color = Color.White, fontFamily = font) }
            }
        }
    }

    /** Writes the picture as a JPEG into the photos; false when the media store refuses it. */
    private fun saveToPhotos(context: Context, bitmap: Bitmap): Boolean {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            // The millisecond timestamp gives each save its own display name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "customer_service_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is only set from API 29, the level that added that column.
            if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        // If insert throws or returns null, the method returns false before any bytes are written.
        val uri = runCatching { resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) }.getOrNull() ?: return false
        // The result is false when no stream opens, when compress reports failure, or when writing
        // throws. 92 is the JPEG quality on the 0–100 scale.
        return runCatching { resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 92, it) } ?: false }.getOrDefault(false)
    }
}
