package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * 每日指引追问历史响应 DTO
 */
@Serializable
data class DailyGuidanceFollowupHistoryResponseDto(
    val success: Boolean,
    val data: DailyGuidanceFollowupHistoryDataDto? = null,
    val message: String? = null,
    val error: String? = null
)
