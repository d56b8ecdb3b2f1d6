package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * DTO for delete fact response
 */
@Serializable
data class OracleDeleteFactResponseDto(
    val success: Boolean = false
)
