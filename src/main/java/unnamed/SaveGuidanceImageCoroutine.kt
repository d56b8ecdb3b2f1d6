/*
 * Shows progress and result messages while the daily guidance image is written through an image
 * holder. Also builds a send action that tags each sent value with an id taken from a shared
 * counter.
 */
package unnamed

import android.content.Context
import app.pelreria.R
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicInteger

private suspend fun saveGuidanceImage(
    context: Context,
    guidance: DailyGuidanceDataDto,
    todayWorkCache: TodayWorkCache,
    metricFormatter: String,
    subscriptionPlanCode: Boolean,
    statusLiveData: MutableState<String>
) {
    // The progress message is set before the write starts, so it stays visible during the save.
    statusLiveData.value = context.getString(R.string.toast_generating_image)
    val holder = findImageHolder(context)
    // A missing holder counts as failure, the same as a false result.
    val success = holder?.writeGuidanceImage(
        imageExecutor = getImageExecutor(context),
        guidance = guidance,
        todayWorkCache = todayWorkCache,
        metricFormatter = metricFormatter,
        subscriptionPlanCode = subscriptionPlanCode
    ) ?: false
    statusLiveData.value = context.getString(
        if (success) R.string.toast_saved_to_album else R.string.toast_save_failed
    )
}

/**
 * Takes the next emission id, sends [value] and, if [recordEmission] is set,
 * records the emission with its id.
 */
private fun trackedSend(
    tracker: EmissionTracker,
    value: Any?,
    recordEmission: Boolean
): suspend ValueSink.() -> Unit {
    // Holds the id taken by the most recent run of the returned block.
    var emissionId = 0
    return {
        // Ids come from the tracker's shared counter, so each run gets the next number, for
        // example 5 and then 6.
        emissionId = (tracker.idSource().ids.value as AtomicInteger).incrementAndGet()
        send(value)
        if (recordEmission) {
            // A null value is recorded with hash 0.
            tracker.emissions.record(EmissionRecord(value?.hashCode() ?: 0, emissionId, value))
        }
    }
}

/** saveGuidanceImage for the daily guidance card's save button (GuidanceCardAction kind 0). */
internal suspend fun saveGuidanceCardImage(context: Context, guidance: DailyGuidanceDataDto, theme: CardTheme, title: String, highlighted: Boolean, status: MutableState<String>) =
    saveGuidanceImage(context, guidance, theme, title, highlighted, status)
