/*
 * Loads the conversation list from the repository into _state and switches between two loading
 * indicators depending on how the load was started. On success, DTOs without an id are dropped,
 * each context-refs element is parsed, and the whole list is replaced. On failure the existing
 * list is kept, and the error is routed by whether that list is empty.
 */
package app.pelreria.ui.oracle

import androidx.lifecycle.viewModelScope
import app.pelreria.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * When not pulled to refresh, the spinner only shows if the list is empty, so reloading over
 * cached items shows no spinner.
 */
internal fun OracleChatViewModel.loadConversations(fromPullRefresh: Boolean) {
    viewModelScope.launch {
        if (fromPullRefresh) {
            _state.update { it.copy(historyPullRefreshing = true, conversationsLoadError = null) }
        } else {
            _state.update { it.copy(loadingConversations = it.conversations.isEmpty(), conversationsLoadError = null) }
        }
        // Both result branches clear both loading flags, so neither indicator stays on after a
        // failure.
        repository.listConversations()
            .onSuccess { remote ->
                val mapped = remote.mapNotNull { dto ->
                    val id = dto.id ?: return@mapNotNull null
                    val refs = repository.parseContextRefsFromElement(dto.contextRefs)
                    // Null id lists become empty lists and blank ids are removed, so items never
                    // carry null or blank references.
                    OracleConversationItem(
                        id = id,
                        title = dto.title.orEmpty(),
                        updatedAt = dto.updatedAt,
                        activePersonIds = refs.activePersonIds?.filter { it.isNotBlank() }.orEmpty(),
                        activeReportIds = refs.activeReportIds?.filter { it.isNotBlank() }.orEmpty()
                    )
                }
                _state.update {
                    it.copy(
                        conversations = mapped,
                        loadingConversations = false,
                        historyPullRefreshing = false,
                        conversationsLoadError = null
                    )
                }
            }.onFailure { throwable ->
                val msg = throwable.message?.ifBlank { null }
                    ?: app.getString(R.string.oracle_chat_conversations_load_failed)
                // An empty list shows the load error in place; otherwise it goes to the general error.
                _state.update {
                    // Example: with three cached conversations, the message goes to chatError and
                    // conversationsLoadError keeps its previous value; a blank exception message
                    // falls back to the string resource.
                    it.copy(
                        chatError = if (it.conversations.isEmpty()) null else msg,
                        loadingConversations = false,
                        historyPullRefreshing = false,
                        conversationsLoadError = if (it.conversations.isEmpty()) msg else it.conversationsLoadError
                    )
                }
            }
    }
}
