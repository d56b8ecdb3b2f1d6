/*
 * Routes each event of the auspicious follow-up stream into OracleChatViewModel state. Text deltas
 * are appended to the streaming reply, and StreamDone turns that reply into a finished row. Each
 * error event ends streaming, clears the partial text and shows a message.
 */
package app.pelreria.ui.oracle

import app.pelreria.data.repository.OracleStreamEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SendAuspiciousFollowUpStreamCollector(
    private val viewModel: OracleChatViewModel,
) : FlowCollector<OracleStreamEvent> {
    override suspend fun emit(ev: OracleStreamEvent) {
        // Only text, completion, stream and HTTP errors are handled; limit events are ignored,
        // so they show no message here.
        when (ev) {
            is OracleStreamEvent.ContentDelta -> viewModel.appendAssistantDelta(ev.text)
            is OracleStreamEvent.ToolExecuting,
            is OracleStreamEvent.ToolCalls,
            is OracleStreamEvent.BaziDestinyChart,
            is OracleStreamEvent.DailyLimitExceeded,
            -> Unit
            is OracleStreamEvent.HttpError -> viewModel._state.update {
                // The message is built from the status code, so code 503 shows "请求失败 (503)，请重试".
                // Unlike SendStreamCollector, this path stores no lastFailedText.
                it.copy(isStreaming = false, streamingAssistantText = "", chatError = "请求失败 (${ev.code})，请重试")
            }
            // Only this event finalizes the row; isStreaming is not reset here.
            OracleStreamEvent.StreamDone -> viewModel.finalizeAssistantRow()
            is OracleStreamEvent.StreamError -> {
                // The server's error text is shown unchanged.
                viewModel._state.update {
                    it.copy(
                        isStreaming = false,
                        streamingAssistantText = "",
                        chatError = ev.message,
                    )
                }
            }
        }
    }
}
