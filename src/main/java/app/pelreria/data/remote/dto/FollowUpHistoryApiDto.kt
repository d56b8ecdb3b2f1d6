/*
 * Carries one follow-up history entry: its id, order, original and refined question text, the
 * answer, and a creation timestamp kept as a raw string.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class FollowUpHistoryApiDto(
    val followup_id: String,
    val question_order: Int,
    val question_original: String,
    val question_refined: String,
    val answer: String,
    val created_at: String
)
