/*
 * Server reply to a daily guidance follow-up question, decoded with kotlinx.serialization.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only success must be present in the JSON; every other field defaults to null when absent, so one
 * shape can carry either answer data or error, error code and credit fields.
 */
@Serializable
data class DailyGuidanceFollowupResponseDto(
    val success: Boolean,
    val data: DailyGuidanceFollowupAnswerDataDto? = null,
    val message: String? = null,
    val error: String? = null,
    @SerialName("error_code") val errorCode: String? = null,
    @SerialName("current_balance") val currentBalance: Int? = null,
    @SerialName("required_credits") val requiredCredits: Int? = null
)
