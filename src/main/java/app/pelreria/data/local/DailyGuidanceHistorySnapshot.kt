/*
 * Holds daily guidance records keyed by date string, plus a total day count.
 */
package app.pelreria.data.local

import app.pelreria.data.remote.dto.DailyGuidanceDataDto

data class DailyGuidanceHistorySnapshot(
    val recordsByDate: Map<String, DailyGuidanceDataDto>,
    val totalDays: Int
)
