/*
 * Decodes a profile-list reply; only success is required, while absent data becomes null and
 * message empty.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RelationshipProfilesListResponseDto(
    val success: Boolean,
    val data: List<RelationshipProfileItemDto>? = null,
    val message: String = ""
)
