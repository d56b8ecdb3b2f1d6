/*
 * Holds the payload that both the calculate and update replies carry; SerialName maps snake_case
 * JSON keys onto these properties.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeluoLishuDataDto(
    @SerialName("pre_heaven_gua") val preHeavenGua: PreHeavenGuaDto,
    @SerialName("yuan_tang") val yuanTang: YuanTangDto,
    @SerialName("post_heaven_gua") val postHeavenGua: PostHeavenGuaDto,
    @SerialName("yuan_qi") val yuanQi: YuanQiDto? = null,
    val rizhu: RizhuInfoDto? = null,
)
