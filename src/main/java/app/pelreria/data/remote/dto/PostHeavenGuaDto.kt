/*
 * Decoded payload that maps snake_case JSON keys onto properties; only binary is required, so
 * missing gua_* or panci keys become null rather than failing decoding.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostHeavenGuaDto(
    val binary: String,
    @SerialName("gua_name")
    val guaName: String? = null,
    @SerialName("gua_frontimage_url")
    val guaFrontimageUrl: String? = null,
    @SerialName("gua_backimage_url")
    val guaBackimageUrl: String? = null,
    val panci: String? = null
)
