/*
 * Ends the quick-lot follow-up stream in state by dropping partial text, clearing isStreaming and
 * setting chatError. The error comes from the exception message, or a localized send-failed string
 * when that message is null.
 */
package app.pelreria.ui.oracle

import app.pelreria.R
import kotlinx.coroutines.flow.update

internal fun OracleChatViewModel.reportQuickLotFollowUpError(e: Throwable) {
    _state.update {
        it.copy(
            streamingAssistantText = "",
            isStreaming = false,
            chatError = e.message
                ?: app.getString(R.string.oracle_chat_error_send_failed),
        )
    }
}
