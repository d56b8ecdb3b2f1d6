package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Q&A Delete Response DTO
 *
 * 问答记录删除响应
 */
@Serializable
data class DeleteQuestionRecordDataDto(
    @SerialName("deleted_record_id") val deleted_record_id: String,
    @SerialName("deleted_at") val deleted_at: String
)
