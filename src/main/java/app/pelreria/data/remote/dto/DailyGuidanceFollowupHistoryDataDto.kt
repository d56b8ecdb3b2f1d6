/*
 * Decodes a record's follow-up history; an absent followup_history key yields an empty list
 * instead of failing.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyGuidanceFollowupHistoryDataDto(
    @SerialName("record_id")
    val recordId: String,
    @SerialName("followup_history")
    val followupHistory: List<DailyGuidanceFollowupHistoryItemDto> = emptyList(),
)
