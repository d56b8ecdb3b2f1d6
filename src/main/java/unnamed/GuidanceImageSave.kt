package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import coil.ImageLoader
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext

/** The daily guidance card's colours under saveGuidanceImage's name. */
typealias TodayWorkCache = CardTheme

/** The activity the guidance card is drawn in; null when the context has none. */
fun findImageHolder(context: Context): ComponentActivity? = findActivity(context)

/** The image loader the guidance card's picture loads through. */
fun getImageExecutor(context: Context): ImageLoader = ImageRequestExecutor(context)

/**
 * The daily guidance card drawn ([renderCardBitmap], 362 dp wide like the shared one) and saved to the gallery;
 * false when it does not render or the write fails.
 */
suspend fun ComponentActivity.writeGuidanceImage(
	imageExecutor: ImageLoader,
	guidance: DailyGuidanceDataDto,
	todayWorkCache: TodayWorkCache,
	metricFormatter: String,
	subscriptionPlanCode: Boolean,
): Boolean {
	val bitmap = renderCardBitmap(this, imageExecutor, guidance, todayWorkCache, metricFormatter, subscriptionPlanCode, 362f) ?: return false
	return withContext(Dispatchers.IO) { saveBitmapToGallery(this@writeGuidanceImage, bitmap) } != null
}

/** Where trackedSend's values go. */
typealias ValueSink = SendChannel<Any?>

/** One sent value: its hash, its emission id and the value. */
class EmissionRecord(@JvmField val hash: Int, @JvmField val id: Int, @JvmField val value: Any?)

/** The ids trackedSend numbers its emissions with: ids.value is the counter. */
class EmissionIds {
	val ids: Lazy<Any> = lazyOf(AtomicInteger())
}

/** The emissions recorded so far, in order. */
class EmissionLog {
	private val records = ArrayList<EmissionRecord>()

	@Synchronized
	fun record(record: EmissionRecord) {
		records.add(record)
	}
}

/** Numbers and records the values trackedSend sends. */
class EmissionTracker {
	private val source = EmissionIds()
	val emissions = EmissionLog()

	fun idSource(): EmissionIds = source
}
