/*
 * Feeds a report follow-up stream into OracleChatViewModel, reacting only to text deltas,
 * completion and the two error kinds. Tool, bazi and daily-limit events fall to the else branch
 * and are ignored. Unlike the quick-lot collector, both error branches here also clear
 * isStreaming.
 */
package app.pelreria.ui.oracle

import app.pelreria.data.repository.OracleStreamEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ReportFollowUpStreamCollector(
    private val viewModel: OracleChatViewModel,
) : FlowCollector<OracleStreamEvent> {

    override suspend fun emit(event: OracleStreamEvent) {
        when (event) {
            is OracleStreamEvent.ContentDelta ->
                viewModel.appendAssistantDelta(event.text)

            OracleStreamEvent.StreamDone ->
                viewModel.finalizeAssistantRow()

            is OracleStreamEvent.StreamError ->
                viewModel._state.update {
                    // Partial text is discarded along with the streaming flag, so no half reply
                    // stays visible.
                    it.copy(streamingAssistantText = "", isStreaming = false, chatError = event.message)
                }

            is OracleStreamEvent.HttpError ->
                viewModel._state.update {
                    it.copy(streamingAssistantText = "", isStreaming = false, chatError = "请求失败 (${event.code})，请重试")
                }

            else -> Unit
        }
    }
}
