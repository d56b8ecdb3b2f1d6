/*
 * Decoded message-list reply; missing keys decode to false, no rows or zero.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OracleListMessagesResponseDto(
    val success: Boolean = false,
    val data: List<OracleMessageRowDto> = emptyList(),
    val total: Int = 0,
)
