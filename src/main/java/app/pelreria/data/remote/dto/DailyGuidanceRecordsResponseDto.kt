package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * 每日指导历史记录API响应DTO
 */
@Serializable
data class DailyGuidanceRecordsResponseDto(
    val success: Boolean,
    val message: String = "",
    val data: DailyGuidanceRecordsDataDto
)
