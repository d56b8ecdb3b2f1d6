/*
 * Clears streaming state and shows an error when the report follow-up flow throws, using the
 * throwable's message or a localized send-failed string.
 */
package app.pelreria.ui.oracle

import app.pelreria.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Handles errors from the oracle report follow-up stream.
 */
internal class SendOracleReportFollowUpErrorHandler(
    private val viewModel: OracleChatViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, t: Throwable) {
        // Unlike SendErrorHandler, this turns isStreaming off and keeps no lastFailedText.
        viewModel._state.update { preview ->
            preview.copy(
                isStreaming = false,
                streamingAssistantText = "",
                chatError = t.message ?: viewModel.app.getString(R.string.oracle_chat_error_send_failed),
            )
        }
    }
}
