/*
 * Serializable request body with one required field, reading_id, which is also the exact JSON key.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetFollowUpHistoryRequestDto(
    val reading_id: String
)
