/*
 * Serialized with kotlinx.serialization into a JSON object whose snake_case keys come from each
 * SerialName.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless all four keys are present.
 */
@Serializable
data class OracleCreateDivinationReadingRequestDto(
    @SerialName("summarized_query") val summarizedQuery: String,
    @SerialName("question_answers") val questionAnswers: List<OracleDivinationQuestionAnswerDto>,
    @SerialName("supplement_text") val supplementText: String,
    @SerialName("conversation_id") val conversationId: String
)
