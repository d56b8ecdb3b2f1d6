/*
 * Carries heaven and earth qi flags, a level and optional targets, read from snake_case JSON keys.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two flags and level have no defaults, so their keys must be present when decoding, while
 * absent targets become null.
 */
@Serializable
data class YuanQiDto(
    @SerialName("has_heaven_qi") val hasHeavenQi: Boolean,
    @SerialName("has_earth_qi") val hasEarthQi: Boolean,
    val level: String,
    @SerialName("heaven_target") val heavenTarget: String? = null,
    @SerialName("earth_target") val earthTarget: String? = null
)
