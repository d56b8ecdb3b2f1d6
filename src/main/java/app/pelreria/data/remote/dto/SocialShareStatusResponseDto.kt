package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

// --- Social Share DTOs ---

@Serializable
data class SocialShareStatusResponseDto(
    val success: Boolean,
    val message: String = "",
    val data: SocialShareStatusDataDto? = null
)
