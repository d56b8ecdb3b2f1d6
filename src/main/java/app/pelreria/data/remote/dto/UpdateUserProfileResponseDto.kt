/*
 * Decodes the profile-update reply: success is required, and message becomes an empty string when
 * absent.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserProfileResponseDto(
    val success: Boolean,
    val message: String = ""
)
