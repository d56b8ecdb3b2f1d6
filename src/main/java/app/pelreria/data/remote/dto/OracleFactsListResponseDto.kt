package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Facts remembered in one conversation.
 */
@Serializable
data class OracleFactsListResponseDto(
    val success: Boolean = false,
    val data: List<OracleConversationFactRowDto> = emptyList(),
)
