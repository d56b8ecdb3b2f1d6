/*
 * Result envelope for the gua calculation.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Only success must be present when decoding; data and message have defaults.
 */
@Serializable
data class DestinyGuaCalculateResponseDto(
    val success: Boolean,
    val data: DestinyGuaDataDto? = null,
    val message: String = "",
)
