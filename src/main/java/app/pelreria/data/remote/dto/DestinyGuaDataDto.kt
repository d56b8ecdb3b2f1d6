package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Wrapper for the root "data" object in the API response.
 */
@Serializable
data class DestinyGuaDataDto(
    val lunar_info: LunarInfoDto,
    val destiny_gua: DestinyGuaDto,
    val calculation_details: JsonObject? = null
)
