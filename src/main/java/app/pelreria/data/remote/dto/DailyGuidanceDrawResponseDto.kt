/*
 * Decodes the draw reply envelope; a missing message becomes empty, while data is required.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DailyGuidanceDrawResponseDto(
    val success: Boolean,
    val message: String = "",
    val data: DailyGuidanceDataDto,
)
