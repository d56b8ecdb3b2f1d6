/*
 * Serializable reply carrying a success flag plus optional report data, message, error code and
 * credit figures.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AnswerReportResponseDto(
    val success: Boolean,
    val data: CompleteReportDto? = null,
    val message: String? = null,
    val error_code: String? = null,
    val current_balance: Int? = null,
    val required_credits: Int? = null
)
