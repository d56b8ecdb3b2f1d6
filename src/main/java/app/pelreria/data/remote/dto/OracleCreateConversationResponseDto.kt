/*
 * Decodes a reply in which an absent success reads false and absent data reads null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OracleCreateConversationResponseDto(
    val success: Boolean = false,
    val data: OracleConversationDto? = null,
)
