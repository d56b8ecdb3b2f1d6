/*
 * Decoded conversation-list reply; any missing key falls back to false, an empty list or zero.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OracleListConversationsResponseDto(
    val success: Boolean = false,
    val data: List<OracleConversationDto> = emptyList(),
    val total: Int = 0,
)
