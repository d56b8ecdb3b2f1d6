package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 选定最终问题请求
 */
@Serializable
data class SelectFinalQuestionRequestDto(
    @SerialName("reading_id") val divinationId: String,
    @SerialName("question_id") val questionId: String,
)
