package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * 排卦结果：本卦、变卦与需要解读的爻
 */
@Serializable
data class DivinationResultDto(
    val ben_gua_name: String = "",
    val geju_name: String = "",
    val ben_gua_title: String = "",
    val ben_gua_binary: String? = null,
    val zhi_gua_name: String? = null,
    val zhi_gua_title: String? = null,
    val bian_yao_count: Int = 0,
    val bian_yao_positions: List<Int> = emptyList(),
    val yao_to_read: List<YaoToReadDto>? = null,
    val ben_gua_front_url: String? = null,
    val ben_gua_back_url: String? = null,
    val zhi_gua_front_url: String? = null,
    val zhi_gua_back_url: String? = null,
)
