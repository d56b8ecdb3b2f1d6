/*
 * Serializable request body naming a reading by its id and carrying the follow-up question text.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AskFollowUpRequestDto(
    val reading_id: String,
    val question: String
)
