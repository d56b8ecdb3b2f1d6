package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Response for logout endpoint
 */
@Serializable
data class LogoutResponseDto(
    val message: String? = null,
    val status: String? = null
)
