/*
 * Request body that pairs one profile id with one reading id.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Property names serialize unchanged as the snake_case JSON keys.
 */
@Serializable
data class RelationshipProfileBindToReadingRequestDto(
    val profile_id: String,
    val reading_id: String
)
