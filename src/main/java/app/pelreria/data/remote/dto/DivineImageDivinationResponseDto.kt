/*
 * Response envelope with a required success flag, optional data payload, and a message defaulting
 * to empty.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DivineImageDivinationResponseDto(
    val success: Boolean,
    val data: DivineImageDivinationDataDto? = null,
    val message: String = ""
)
