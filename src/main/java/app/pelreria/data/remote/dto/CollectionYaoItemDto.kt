/*
 * Holds one collection item decoded from JSON, with snake_case keys mapped to properties through
 * SerialName.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only guaPosition and yaoPosition have no defaults, so decoding fails if either is absent; a
 * missing obtain_count becomes 1.
 */
@Serializable
data class CollectionYaoItemDto(
    @SerialName("gua_position")
    val guaPosition: Int,
    @SerialName("yao_position")
    val yaoPosition: Int,
    @SerialName("front_url")
    val frontUrl: String? = null,
    @SerialName("back_url")
    val backUrl: String? = null,
    @SerialName("gua_name")
    val guaName: String? = null,
    @SerialName("obtain_count")
    val obtainCount: Int = 1,
    @SerialName("obtained_at")
    val obtainedAt: String = "",
    val source: String = ""
)
