/*
 * Serializable chat request body carrying a conversation id and its message list in JSON
 * snake_case keys.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OracleChatRequestDto(
    @SerialName("conversation_id") val conversationId: String,
    val messages: List<OracleChatMessageItemDto>,
    @SerialName("trigger_quick_lot_continue") val triggerQuickLotContinue: Boolean = false
)
