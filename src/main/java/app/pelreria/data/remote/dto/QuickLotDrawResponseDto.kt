/*
 * Holds one quick lot draw result, decoded from JSON by kotlinx.serialization with snake_case keys
 * mapped onto properties.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two image URLs default to null, so they may be absent; the other fields are required.
 */
@Serializable
data class QuickLotDrawResponseDto(
    val position: Int,
    @SerialName("gua_name") val guaName: String,
    @SerialName("gua_card_title") val guaCardTitle: String,
    @SerialName("gua_ci") val guaCi: String,
    @SerialName("luck_tier") val luckTier: String,
    @SerialName("gua_frontimage_url") val guaFrontImageUrl: String? = null,
    @SerialName("gua_backimage_url") val guaBackImageUrl: String? = null
)
