/*
 * Pairs a reading id and final question with its follow-up history records.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class FollowUpHistoryDataDto(
    val reading_id: String,
    val final_question: String,
    val followup_history: List<FollowUpHistoryRecordDto> = emptyList()
)
