/*
 * Holds one serializable question-and-answer pair; decoding fails when either field is absent.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuestionAnswerItemDto(
    val question: String,
    val answer: String
)
