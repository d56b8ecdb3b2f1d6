/*
 * Deserialized reply holding a success flag and an optional message, which is null when the key is
 * omitted.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SituationSupplementResponseDto(
    val success: Boolean,
    val message: String? = null
)
