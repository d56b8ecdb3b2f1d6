package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Response for invitation statistics
 */
@Serializable
data class InvitationStatsResponseDto(
    val success: Boolean,
    val message: String = "",
    val data: InvitationStatsDto? = null
)
