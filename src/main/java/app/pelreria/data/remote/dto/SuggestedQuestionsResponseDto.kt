/*
 * Response envelope where only success is required; a missing data or error decodes as null, and a
 * missing message as empty.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedQuestionsResponseDto(
    val success: Boolean,
    val data: SuggestedQuestionsDataDto? = null,
    val message: String = "",
    val error: String? = null
)
