package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * DTO for delete conversation response
 */
@Serializable
data class OracleDeleteConversationResponseDto(
    val success: Boolean = false,
    val message: String? = null
)
