package app.pelreria.ui.flow

import app.pelreria.data.remote.dto.QuestionAnswerItemDto
import kotlinx.serialization.Serializable

/** 本地持久化 */
@Serializable
internal data class SituationSupplementStoredDto(
    val supplement_text: String? = null,
    val question_answers: List<QuestionAnswerItemDto>? = null,
    val situation_match: String? = null,
    val selected_rebuttals: List<String>? = null,
)
