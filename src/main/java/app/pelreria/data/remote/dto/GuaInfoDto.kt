/*
 * Holds one decoded record: five text fields, two optional URLs and an optional position.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes; snake_case property names
 * serve directly as the JSON keys.
 */
@Serializable
data class GuaInfoDto(
    val brief: String = "",
    val gua_name: String = "",
    val gua_title: String = "",
    val detail_explain: String = "",
    val gua_ci: String = "",
    val gua_front_url: String? = null,
    val gua_back_url: String? = null,
    val gua_position: Int? = null, // 卦的位置
)
