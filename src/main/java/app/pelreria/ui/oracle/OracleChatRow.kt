/*
 * One chat row's data, defaulting to a text message that is not streaming.
 */
package app.pelreria.ui.oracle

data class OracleChatRow(
    val stableId: String,
    val role: OracleChatRowRole,
    val text: String,
    val messageType: OracleChatMessageType = OracleChatMessageType.Text,
    val isStreaming: Boolean = false
)
