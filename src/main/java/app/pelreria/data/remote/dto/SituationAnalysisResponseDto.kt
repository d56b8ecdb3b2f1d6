/*
 * Response envelope: only success is required, while data, message and error decode to null when
 * the JSON omits them.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SituationAnalysisResponseDto(
    val success: Boolean,
    val data: SituationAnalysisDataDto? = null,
    val message: String? = null,
    val error: String? = null
)
