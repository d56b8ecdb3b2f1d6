/*
 * Deletes a history conversation through the repository and updates the view model state for
 * either outcome.
 */
package app.pelreria.ui.oracle

import kotlinx.coroutines.flow.update

suspend fun OracleChatViewModel.confirmDeleteHistoryConversation(id: String) {
    // This is read before the delete call, so it compares against the conversation that was open
    // when the call began.
    val wasCurrent = id == _state.value.conversationId
    repository.deleteConversation(id)
        .onSuccess {
            // Clear the pending delete target once the deletion went through
            _state.update {
                it.copy(
                    historyDeleteConversationId = null,
                    pendingDeleteConversationTitle = null,
                )
            }
            // Deleting the open conversation starts a new one. The history list is then reloaded
            // without the pull-refresh flag.
            if (wasCurrent) startNewConversation()
            loadConversations(fromPullRefresh = false)
        }
        .onFailure { err ->
            _state.update {
                // When the error has no message, a fixed fallback text is used. The pending target
                // is cleared here too, so both outcomes leave it null.
                it.copy(
                    historyError = err.message ?: "删除失败",
                    historyDeleteConversationId = null,
                    pendingDeleteConversationTitle = null,
                )
            }
        }
}
