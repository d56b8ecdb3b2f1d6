package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * DTO for link imagediv response
 */
@Serializable
data class OracleLinkImagedivResponseDto(
    val success: Boolean = false,
)
