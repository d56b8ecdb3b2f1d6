package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Historical Reading Info
 * 历史占卜信息（仅包含元数据，不含完整解读）
 */
@Serializable
data class HistoricalReadingInfoDto(
    val reading_id: String,
    val time_ago: String
)
