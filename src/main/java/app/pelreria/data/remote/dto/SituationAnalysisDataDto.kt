/*
 * Decodes a situation analysis from JSON; absent rebuttals become an empty list, absent supplement
 * and follow-up fields become null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SituationAnalysisDataDto(
    val situation_analysis: String,
    val possible_rebuttals: List<String> = emptyList(),
    val supplement_prompt_questions: String? = null,
    val follow_up_questions: List<FollowUpQuestionItemDto>? = null
)
