/*
 * Decodes one similar question from JSON, defaulting an absent similarity score to 0.0.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SimilarQuestionDto(
    val id: String,
    val question: String,
    val similarity: Double = 0.0,
    val updated_at: String = ""
)
