package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * 排卦计算结果数据
 */
@Serializable
data class DivinationCalculateDataDto(
    val divination_result: DivinationResultDto,
)
