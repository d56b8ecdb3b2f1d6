/*
 * Holds the steps and results of a hexagram casting as a kotlinx.serialization payload.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that leaves out any key still decodes. The core
 * numbers fall back to 0 and their strings to empty, while the ben_gua, zhi_gua and moving_yao
 * groups stay null when absent.
 */
@Serializable
data class CalculationProcessDto(
    // 1. 核心排卦参数
    val upper_gua_num: Int = 0,
    val upper_gua_name: String = "",
    val upper_gua_reason: String = "",

    val lower_gua_num: Int = 0,
    val lower_gua_name: String = "",

    val time_num: Int = 0,
    val hour: Int = 0,

    val moving_line_idx: Int = 0,

    val ben_gua_binary: String = "",
    val zhi_gua_binary: String = "",

    // 2. 本地时区
    val timezone_offset_minutes: Int = 0,

    // 3. 本卦参数
    val ben_gua_name: String? = null,
    val ben_gua_ci: String? = null,
    val ben_gua_prompt: String? = null,
    val ben_gua_front_url: String? = null,
    val ben_gua_back_url: String? = null,

    // 4. 之卦参数
    val zhi_gua_name: String? = null,
    val zhi_gua_ci: String? = null,
    val zhi_gua_prompt: String? = null,
    val zhi_gua_front_url: String? = null,
    val zhi_gua_back_url: String? = null,

    // 5. 动爻参数
    val moving_yao_name: String? = null,
    val moving_yao_prompt: String? = null,
    val moving_yao_front_url: String? = null,
    val moving_yao_back_url: String? = null
)
