package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * DeleteQuestionRecord response envelope.
 */
@Serializable
data class DeleteQuestionRecordResponseDto(
    val success: Boolean,
    val data: DeleteQuestionRecordDataDto? = null,
    val message: String = "",
)
