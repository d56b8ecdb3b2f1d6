/*
 * Maps one message row, renaming three snake_case keys and keeping tool calls as an untyped JSON
 * array.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * Only role is non-nullable, so an absent role decodes to an empty string.
 */
@Serializable
data class OracleMessageRowDto(
    val id: String? = null,
    val role: String = "",
    val content: String? = null,
    @SerialName("tool_call_id") val toolCallId: String? = null,
    @SerialName("tool_calls") val toolCalls: JsonArray? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
