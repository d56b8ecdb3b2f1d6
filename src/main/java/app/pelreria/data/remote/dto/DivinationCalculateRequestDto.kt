package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * 排卦计算请求
 *
 * @param reading_id 占卜会话 ID
 * @param yao_states 各爻的状态
 * @param skip_situation_analysis 是否跳过情势分析，默认 false
 */
@Serializable
data class DivinationCalculateRequestDto(
    val reading_id: String,
    val yao_states: List<String>,
    val skip_situation_analysis: Boolean = false,
)
