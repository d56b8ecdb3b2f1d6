package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * 读盘接口中的爻信息 DTO
 */
@Serializable
data class YaoToReadDto(
    val gua_binary: String = "",      // 所属卦的二进制
    val position: Int = 0,            // 爻位置
    val yao_front_url: String = "",   // 正面图片URL
    val yao_back_url: String = "",    // 背面图片URL
    val yao_prompt: String = "",      // 爻提示
    val yao_title: String? = null,    // 爻标题
    val yao_name: String? = null,     // 爻名称
    val gua_position: Int? = null     // 卦位置
)
