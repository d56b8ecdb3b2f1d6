/*
 * Serializable chat message; only role is required, while content and tool_call_id default to null
 * when absent.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OracleChatMessageItemDto(
    val role: String,
    val content: String? = null,
    @SerialName("tool_call_id") val toolCallId: String? = null
)
