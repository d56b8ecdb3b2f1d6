/*
 * Records a failed send in chat state: it clears partial text and tool progress, shows the error,
 * and keeps the sent text as lastFailedText so it can be offered again.
 */
package app.pelreria.ui.oracle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SendErrorHandler(
    private val viewModel: OracleChatViewModel,
    private val text: String,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, t: Throwable) {
        viewModel._state.update { preview ->
            preview.copy(
                streamingAssistantText = "",
                toolProgress = null,
                chatError = t.message ?: "发送失败，请重试",
                lastFailedText = text,
            )
        }
        return
    }
}
