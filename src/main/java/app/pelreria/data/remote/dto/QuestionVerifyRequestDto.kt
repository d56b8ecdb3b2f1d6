/*
 * Serializable request carrying a question; all other fields default to null, so only the question
 * is required.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuestionVerifyRequestDto(
    val question: String,
    val user_tags: List<String>? = null,
    val user_personal_data: Boolean? = null,
    val use_history: Boolean? = null,
    val selected_profile_ids: List<String>? = null
)
