/*
 * Response wrapper where success is required, while data and message default to null when absent.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuestionVerifyResponseDto(
    val success: Boolean,
    val data: QuestionVerifyDataDto? = null,
    val message: String? = null
)
