package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 每日指引追问历史条目 DTO
 */
@Serializable
data class DailyGuidanceFollowupHistoryItemDto(
    val id: String,
    val question: String,
    val answer: String,
    @SerialName("question_refined")
    val questionRefined: String,
    @SerialName("question_order")
    val questionOrder: Int,
    @SerialName("created_at")
    val createdAt: String? = null
)
