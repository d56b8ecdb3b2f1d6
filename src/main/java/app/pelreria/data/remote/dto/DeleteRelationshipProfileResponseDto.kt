package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * DeleteRelationshipProfile response.
 */
@Serializable
data class DeleteRelationshipProfileResponseDto(
    val success: Boolean,
    val message: String = "",
)
