/*
 * Decoded reply to a follow-up question: a success flag plus optional answer data, or error and
 * credit details.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each optional field defaults to null, so absent JSON keys still decode.
 */
@Serializable
data class AskFollowUpResponseDto(
    val success: Boolean,
    val data: FollowUpAnswerDataDto? = null,
    val message: String? = null,
    @SerialName("error_code") val error_code: String? = null,
    @SerialName("current_balance") val current_balance: Int? = null,
    @SerialName("required_credits") val required_credits: Int? = null
)
