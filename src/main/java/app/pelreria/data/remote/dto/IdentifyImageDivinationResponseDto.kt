/*
 * Serializable reply envelope with a required success flag plus optional data and message fields.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class IdentifyImageDivinationResponseDto(
    val success: Boolean,
    val data: IdentifyImageDivinationDataDto? = null,
    val message: String = ""
)
