/*
 * Wraps the list of suggested questions; a missing questions field decodes as an empty list.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedQuestionsDataDto(
    val questions: List<SuggestedQuestionDto> = emptyList()
)
