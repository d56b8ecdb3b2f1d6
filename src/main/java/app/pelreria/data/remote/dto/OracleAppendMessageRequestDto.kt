/*
 * Serializable body pairing a role string with its message content.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OracleAppendMessageRequestDto(
    val role: String,
    val content: String
)
