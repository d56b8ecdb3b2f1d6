package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Single gua record in a collection response.
 */
@Serializable
data class CollectionGuaItemDto(
    @SerialName("gua_position") val guaPosition: Int,
    @SerialName("front_url") val frontUrl: String? = null,
    @SerialName("back_url") val backUrl: String? = null,
    @SerialName("gua_name") val guaName: String? = null,
    @SerialName("obtain_count") val obtainCount: Int = 1,
    @SerialName("obtained_at") val obtainedAt: String = "",
    val source: String = ""
)
