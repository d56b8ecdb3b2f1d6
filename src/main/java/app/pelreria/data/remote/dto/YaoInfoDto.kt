/*
 * Holds one yao entry decoded from JSON by kotlinx.serialization; only position is required, and
 * the other fields fall back to defaults when their keys are missing.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class YaoInfoDto(
    val position: Int,  // 爻的位置
    val brief: String = "",  // API返回的字段
    val detail_explain: String = "",  // API返回的字段
    val yao_name: String = "",  // 爻的名称
    val yao_front_url: String? = null,  // 爻正面图片URL
    val yao_back_url: String? = null,  // 爻背面图片URL
    val yao_title: String? = null,  // 爻标题
    val gua_position: Int? = null
)
