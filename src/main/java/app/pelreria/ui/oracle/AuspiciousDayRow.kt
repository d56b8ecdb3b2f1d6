/*
 * Ranked day entry holding its date, reason, an optional lunar calendar line and its recommended
 * hour slots.
 */
package app.pelreria.ui.oracle

data class AuspiciousDayRow(
    val rank: Int,
    val date: String,
    val reason: String,
    val lunarCalendarLine: String?,
    val recommendedHours: List<AuspiciousRecommendedHourSlot>,
)
