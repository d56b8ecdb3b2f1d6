/*
 * Serializable record mapping snake_case JSON keys onto properties; only position and guaBinary
 * are required, and the four other fields become null when missing.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class YuanTangDto(
    val position: Int,
    @SerialName("gua_binary") val guaBinary: String,
    @SerialName("yao_name") val yaoName: String? = null,
    @SerialName("yao_frontimage_url") val yaoFrontimageUrl: String? = null,
    @SerialName("yao_backimage_url") val yaoBackimageUrl: String? = null,
    val panci: String? = null
)
