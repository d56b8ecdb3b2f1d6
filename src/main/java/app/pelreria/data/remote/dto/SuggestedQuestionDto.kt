/*
 * Serializable record of one suggested question; decoding fails unless id, text and category are
 * all present.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedQuestionDto(
    val id: String,
    val text: String,
    val category: String
)
