/*
 * Serializable request body with one field; its JSON key stays snake_case reading_id as written.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GenerateAnswerReportRequestDto(
    val reading_id: String
)
