/*
 * Maps a follow-up answer payload from snake_case JSON keys; every field except is_retry must be
 * present.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyGuidanceFollowupAnswerDataDto(
    val answer: String,
    @SerialName("question_refined")
    val questionRefined: String,
    @SerialName("question_order")
    val questionOrder: Int,
    @SerialName("followup_id")
    val followupId: String,
    @SerialName("is_retry")
    val isRetry: Boolean? = null,
)
