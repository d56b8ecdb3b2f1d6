package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One clarifying question and the user's answer, sent with a divination reading.
 */
@Serializable
data class OracleDivinationQuestionAnswerDto(
    val question: String,
    val answer: String,
)
