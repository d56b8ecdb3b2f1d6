package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

// 追问历史记录项
@Serializable
data class FollowUpHistoryRecordDto(
    val id: String,
    val question: String,
    val answer: String,
    val question_refined: String,
    val question_order: Int,
    val created_at: String
)
