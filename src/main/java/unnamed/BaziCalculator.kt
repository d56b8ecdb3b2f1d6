package unnamed

import android.content.Context
import app.pelreria.ui.onboarding.HeluoDaYunInfo
import app.pelreria.ui.onboarding.OnboardingBaziHeluoCalculator
import kotlinx.serialization.json.Json
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset

/** The chart texts stored on a profile: the luck cycles (大运) and the Zi Wei chart, as JSON. */
data class BaziResult(
    val dayun: String?,
    val ziwei: String?,
)

/**
 * Computes a profile's stored chart texts on the device from its birth fields. The date comes as
 * UTC midnight in milliseconds; the time is read in the device zone.
 */
object BaziCalculator {
    fun calculate(
        context: Context,
        birthDateMillis: Long?,
        birthHour: Int?,
        birthMinute: Int?,
        gender: String?,
    ): BaziResult {
        if (birthDateMillis == null || gender == null) return BaziResult(null, null)
        val date = Instant.ofEpochMilli(birthDateMillis).atZone(ZoneOffset.UTC).toLocalDate()
        val time = birthHour?.let { LocalTime.of(it, birthMinute ?: 0) }
        val daYun = OnboardingBaziHeluoCalculator.compute(date, time, ZoneId.systemDefault(), gender)?.daYun
        // No Zi Wei chart is cast on the device here, so ziwei stays null and the stored one is kept.
        return BaziResult(daYun?.let { Json.encodeToString(HeluoDaYunInfo.serializer(), it) }, null)
    }
}
