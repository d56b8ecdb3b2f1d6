/*
 * Decodes a single-profile mutation reply; absent data becomes null, absent message an empty
 * string.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RelationshipProfileMutationResponseDto(
    val success: Boolean,
    val data: RelationshipProfileItemDto? = null,
    val message: String = ""
)
