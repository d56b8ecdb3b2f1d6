/*
 * Routes each event of a quick-lot follow-up stream into the OracleChatViewModel's state. Text
 * deltas grow the streaming reply, tool events show progress and commit earlier text as its own
 * row, and the remaining events finalize the reply or report an error or daily limit. The pending
 * bazi card and detail hint are flushed before each delta is appended and again at stream end.
 */
package app.pelreria.ui.oracle

import app.pelreria.data.repository.OracleStreamEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import unnamed.HashMath

/** Handles stream events for a quick-lot follow-up and reloads conversation context and facts when the stream finishes. */
internal class QuickLotFollowUpStreamCollector(
    private val viewModel: OracleChatViewModel,
    private val conversationId: String,
) : FlowCollector<OracleStreamEvent> {

    override suspend fun emit(event: OracleStreamEvent) {
        when (event) {
            is OracleStreamEvent.ContentDelta -> {
                viewModel.flushPendingBaziCard()
                viewModel.flushPendingBaziDetailHint()
                viewModel.appendAssistantDelta(event.text)
                // Text resuming clears any tool progress, and the null check skips a redundant
                // state update on most deltas.
                if (viewModel._state.value.toolProgress != null) {
                    viewModel._state.update { it.copy(toolProgress = null) }
                }
            }
            is OracleStreamEvent.BaziDestinyChart -> {
                // Only a non-null result replaces the pending payload, so an earlier pending value
                // survives a null result.
                val rid = viewModel.fillAndPatchBaziChart(event.chartJson, conversationId)
                if (rid != null) {
                    viewModel.pendingBaziDestinyPayload = rid
                }
            }
            is OracleStreamEvent.ToolExecuting -> {
                // Built outside update so the lambda only rearranges state.
                val progressText = viewModel.buildToolProgressText(event)
                viewModel._state.update { s ->
                    val rows = s.rows.toMutableList()
                    val streaming = s.streamingAssistantText
                    // Commit any streamed text as its own row before the tool progress shows
                    val newStreamingText = if (streaming.isNotBlank()) {
                        rows += OracleChatRow(HashMath.newId(), OracleChatRowRole.Assistant, streaming)
                        ""
                    } else {
                        streaming
                    }
                    // Example: if "Hello" was streamed and a tool starts, "Hello" becomes a new
                    // Assistant row, streaming text becomes empty and toolProgress holds the built
                    // text.
                    s.copy(rows = rows, streamingAssistantText = newStreamingText, toolProgress = progressText)
                }
                // Detail hints are taken only from these three bazi tools and flushed at once
                // instead of waiting for the next delta.
                if (event.toolName == "compute_bazi_detail" ||
                    event.toolName == "analyze_bazi_couple" ||
                    event.toolName == "analyze_bazi_person_luck"
                ) {
                    if (event.baziDetailHint != null) {
                        viewModel.pendingBaziDetailHint = event.baziDetailHint
                        viewModel.flushPendingBaziDetailHint()
                    }
                }
            }
            is OracleStreamEvent.ToolCalls -> {
                viewModel.handleToolCalls(event.toolCallsJson)
            }
            OracleStreamEvent.StreamDone -> {
                // Order: pending card and hint flush first, the streamed text then becomes a row,
                // and only then do context and facts reload, without bumping the topic unread
                // count.
                viewModel.flushPendingBaziCard()
                viewModel.flushPendingBaziDetailHint()
                viewModel.finalizeAssistantRow()
                viewModel.loadConversationContextAndFacts(conversationId, bumpTopicUnread = false)
            }
            is OracleStreamEvent.StreamError -> {
                viewModel._state.update {
                    it.copy(streamingAssistantText = "", chatError = event.message)
                }
            }
            is OracleStreamEvent.DailyLimitExceeded -> {
                // Partial text is dropped and the limit details stored, and chatError stays as it
                // was.
                viewModel._state.update {
                    it.copy(
                        streamingAssistantText = "",
                        dailyLimit = DailyLimitInfo(event.isMember, event.canRefresh, event.secondsUntilReset, event.refreshCost),
                    )
                }
            }
            is OracleStreamEvent.HttpError -> {
                // Fixed retry message that embeds the HTTP status code.
                viewModel._state.update {
                    it.copy(
                        streamingAssistantText = "",
                        chatError = "请求失败 (${event.code})，请重试",
                    )
                }
            }
        }
    }
}
