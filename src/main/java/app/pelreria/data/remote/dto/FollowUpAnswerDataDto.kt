/*
 * Holds one follow-up answer with its refined question, order and follow-up id; snake_case
 * property names double as serial names.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class FollowUpAnswerDataDto(
    val answer: String,
    val question_refined: String,
    val question_order: Int,
    val followup_id: String
)
