package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 每日指导历史记录数据DTO
 */
@Serializable
data class DailyGuidanceRecordsDataDto(
    val records: List<DailyGuidanceDataDto> = emptyList(),
    @SerialName("total_days") val totalDays: Int = 0
)
