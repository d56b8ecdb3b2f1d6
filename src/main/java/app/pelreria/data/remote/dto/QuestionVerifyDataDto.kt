/*
 * Serializable verification result with a required light color and reading id.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuestionVerifyDataDto(
    val light_color: String,
    val reading_id: String,
    val similar: List<SimilarQuestionDto>? = null,
    val detected_person: Boolean? = null,
    val suggested_nickname: String? = null
)
