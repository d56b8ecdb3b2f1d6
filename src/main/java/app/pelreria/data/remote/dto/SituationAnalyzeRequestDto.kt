/*
 * Request body carrying the single reading_id, serialized under that same snake_case JSON key.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SituationAnalyzeRequestDto(
    val reading_id: String
)
