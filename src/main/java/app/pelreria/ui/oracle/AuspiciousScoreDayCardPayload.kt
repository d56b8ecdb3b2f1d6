/*
 * Immutable bundle for one scored day: a status with an optional error, two date strings, an
 * optional score or rejection with its reason, optional text lines, chips and hour rows.
 */
package app.pelreria.ui.oracle

/**
 * Data-class equality and copy cover every constructor property, including both hour fields.
 */
data class AuspiciousScoreDayCardPayload(
    val success: Boolean,
    val errorMessage: String?,
    val gregorianDate: String,
    val displayDateChinese: String,
    val resolvedIntentLabel: String?,
    val granularity: String,
    val dayScore: Int?,
    val dayRejected: Boolean,
    val dayReasonRaw: String,
    val ruleConflictLine: String?,
    val lunarCalendarLine: String?,
    val chips: List<String>,
    val yiLine: String?,
    val jiLine: String?,
    val chongLine: String?,
    val hourRows: List<AuspiciousScoreHourRowUi>,
    val hourVerdict: AuspiciousScoreHourRowUi?,
)
