package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The bitmap as a JPEG in the shared pictures (Pictures/Pelreria from API 29, kept pending until written).
 * Null when the row cannot be made or the write fails; a half-written row is removed.
 */
fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Uri? {
	val resolver = context.contentResolver
	val values = ContentValues()
	values.put(MediaStore.Images.Media.DISPLAY_NAME, "pelreria_" + System.currentTimeMillis() + ".jpg")
	values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
	if (Build.VERSION.SDK_INT >= 29) {
		values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Pelreria")
		values.put(MediaStore.Images.Media.IS_PENDING, 1)
	}
	val uri = try {
		resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
	} catch (e: Exception) {
		Log.w("ShareImageFiles", "gallery insert failed", e)
		null
	} ?: return null
	val written = try {
		resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 92, it) } ?: false
	} catch (e: Exception) {
		Log.w("ShareImageFiles", "gallery write failed", e)
		false
	}
	if (!written) {
		resolver.delete(uri, null, null)
		return null
	}
	if (Build.VERSION.SDK_INT >= 29) {
		values.clear()
		values.put(MediaStore.Images.Media.IS_PENDING, 0)
		resolver.update(uri, values, null, null)
	}
	return uri
}

/**
 * The bitmap as a JPEG in the cache's share folder (res/xml/file_paths.xml), as a content Uri of the app's
 * FileProvider that a share target may read; [name] defaults to a timestamped one. Null when the write fails.
 */
fun storeBitmapForShare(context: Context, bitmap: Bitmap, name: String?): Uri? = try {
	val dir = File(context.cacheDir, "share")
	dir.mkdirs()
	val file = File(dir, name ?: ("share_" + System.currentTimeMillis() + ".jpg"))
	if (!file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 92, it) }) null
	else FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
} catch (e: Exception) {
	Log.w("ShareImageFiles", "share file write failed", e)
	null
}

/** The activity a context stands for, through its wrappers; null when there is none. */
fun findActivity(context: Context): ComponentActivity? {
	var current: Context? = context
	while (current != null) {
		if (current is ComponentActivity) return current
		current = (current as? ContextWrapper)?.baseContext
	}
	return null
}

/**
 * The daily guidance card as a bitmap: the draw's card picture (front image) is loaded through [loader], then
 * the card is drawn off screen [widthDp] wide. Null when the picture does not load or the card measures empty.
 */
suspend fun renderCardBitmap(
	activity: ComponentActivity,
	loader: ImageLoader,
	guidance: DailyGuidanceDataDto,
	style: CardStyle,
	title: String,
	darkMode: Boolean,
	widthDp: Float,
): Bitmap? {
	val url = guidance.guaFrontImageUrl?.trim()?.takeIf { it.isNotEmpty() } ?: return null
	val result = loader.execute(ImageRequest.Builder(activity).data(url).allowHardware(false).build())
	val picture = ((result as? SuccessResult)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap ?: return null
	return kotlinx.coroutines.coroutineScope { GuidanceCardRenderer(activity, widthDp, picture, guidance, style, title, darkMode).invoke(this) }
}

/** kind 0: the bitmap stored for sharing ([storeBitmapForShare]), its content Uri or null. */
class ShareImageStoreTask(
	private val context: Context,
	private val bitmap: Bitmap,
	private val name: String?,
	private val kind: Int,
) : suspend (CoroutineScope) -> Uri? {
	override suspend fun invoke(scope: CoroutineScope): Uri? = storeBitmapForShare(context, bitmap, name)
}

/** kind 1 saves the bitmap to the gallery (true when saved); kind 2 stores it for sharing (its Uri or null). */
class ImageExportTask(
	private val context: Context,
	private val bitmap: Bitmap,
	private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
		1 -> saveBitmapToGallery(context, bitmap) != null
		else -> storeBitmapForShare(context, bitmap, null)
	}
}
