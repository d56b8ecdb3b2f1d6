/*
 * Request body that adds to a reading: reading_id is required, and every other field defaults to
 * null, so callers set only the ones they need.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SituationSupplementRequestDto(
    val reading_id: String,
    val supplement_text: String? = null,
    val question_answers: List<QuestionAnswerItemDto>? = null,
    val situation_match: String? = null,
    val selected_rebuttals: List<String>? = null,
    val supplement_content: String? = null
)
