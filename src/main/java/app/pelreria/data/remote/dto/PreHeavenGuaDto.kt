package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 先天八卦查询返回的卦象信息
 */
@Serializable
data class PreHeavenGuaDto(
    val binary: String,
    @SerialName("upper_binary") val upperBinary: String,
    @SerialName("lower_binary") val lowerBinary: String,
    @SerialName("gua_name") val guaName: String? = null,
    @SerialName("gua_frontimage_url") val guaFrontimageUrl: String? = null,
    @SerialName("gua_backimage_url") val guaBackimageUrl: String? = null,
    val panci: String? = null
)
