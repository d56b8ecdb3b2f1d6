package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Represents the "destiny_gua" object within the main "data".
 * Note: All fields are optional and nullable.
 */
@Serializable
data class DestinyGuaDto(
    @SerialName("gua_name")
    val guaName: String? = null,
    @SerialName("gua_card_title")
    val guaCardTitle: String? = null,
    @SerialName("gua_destiny_title")
    val guaDestinyTitle: String? = null,
    @SerialName("gua_destiny_exp")
    val guaDestinyExp: String? = null,
    @SerialName("gua_destiny_keywords")
    val guaDestinyKeywords: JsonElement? = null, 
    @SerialName("gua_frontimage_url")
    val guaFrontimageUrl: String? = null,
    @SerialName("binary_code")
    val binaryCode: String? = null,
    val position: Int? = null
)
