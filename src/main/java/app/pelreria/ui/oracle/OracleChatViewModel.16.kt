package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.data.repository.OracleRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

class OracleChatViewModel : ViewModel() {

    private var streamJob: Job? = null
    private val repository = OracleRepository.getInstance()
    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state

    fun clearPendingAuspiciousToolPrefill() {
        _state.update {
            it.copy(
                pendingAuspiciousToolCallId = null,
                pendingAuspiciousToolPrefill = null,
            )
        }
    }

    /**
     * Closing the panel also drops any pending delete confirmation.
     */
    fun closeHistoryPanel() {
        _state.update {
            it.copy(
                historyOpen = false,
                historyDeleteConversationId = null,
                historyDeleteTitle = null,
            )
        }
    }

    fun closeTopicHistoryOverlay() {
        _state.update { it.copy(topicHistoryOverlayVisible = false) }
    }

    fun commitAuspiciousDaySheet(submitPrefill: JsonObject) {
        // Both values are read before dismissAuspiciousSheet(), because that call resets the
        // pinned id to null and the create flag to false.
        val createIfEmpty = _state.value.auspiciousCreateSessionOnCommit
        val pinned = _state.value.auspiciousPinnedConversationId
        dismissAuspiciousSheet()
        _state.update { it.copy(isSending = true) }
        // The pipeline runs outside the view model scope so it survives the screen closing.
        repository.launchDetachedAuspiciousPipeline {
            runAuspiciousCompletePipeline(submitPrefill, pinned, createIfEmpty)
        }
    }

    fun confirmDeleteHistoryConversation() {
        // This does nothing unless a conversation was marked for deletion; the overlay closes only
        // after the delete call returns.
        val conversationId = _state.value.historyDeleteConversationId ?: return
        viewModelScope.launch {
            repository.deleteConversation(conversationId)
            dismissHistoryDeleteOverlay()
        }
    }

    fun consumeErrorToast() {
        _state.update { it.copy(errorToast = null) }
    }

    fun deleteTopicFact(factId: String) {
        // Without a current conversation there is nothing to delete from, so the call is a no-op.
        val cid = _state.value.conversationId ?: return
        viewModelScope.launch {
            repository.deleteConversationFact(cid, factId)
                .onSuccess {
                    // On success only the deleted fact is removed from the local list. On failure
                    // the list is left as it was and a toast is shown.
                    _state.update { state ->
                        state.copy(topicFacts = state.topicFacts.filter { it.id != factId })
                    }
                }
                .onFailure { e ->
                    _state.update { it.copy(errorToast = e.message ?: "\u5220\u9664\u5931\u8d25") }
                }
        }
    }

    fun dismissAuspiciousSheet() {
        _state.update {
            it.copy(
                auspiciousDaySheetVisible = false,
                auspiciousToolInteractiveLocked = false,
                auspiciousPinnedConversationId = null,
                auspiciousCreateSessionOnCommit = false,
                auspiciousSheetPrefill = null,
            )
        }
    }

    fun dismissHistoryDeleteOverlay() {
        _state.update {
            it.copy(
                historyDeleteConversationId = null,
                historyDeleteTitle = null,
            )
        }
    }

    fun dismissOracleDivinationSheetOnly() {
        _state.update {
            it.copy(
                oracleDivinationSheetVisible = false,
                oracleDivinationSheetPrefill = null,
            )
        }
    }

    fun dismissOraclePurchaseSheet() {
        _state.update {
            it.copy(
                showOraclePurchaseSheet = false,
                oraclePurchaseRequiredCredits = 0,
                oraclePurchaseBalance = 0,
            )
        }
    }

    fun dismissPictureDivinationSheet() {
        _state.update { current ->
            var next = current.copy(pictureDivinationSheetVisible = false)
            if (current.pictureDivinationCreateSessionOnCommit) {
                next = next.copy(pictureDivinationCreateSessionOnCommit = false)
            }
            // A sheet opened from a quick tag falls back to the model-tool source once closed.
            if (current.pictureDivinationEntrySource == PictureDivinationEntrySource.QuickTag) {
                next = next.copy(pictureDivinationEntrySource = PictureDivinationEntrySource.ModelTool)
            }
            next
        }
    }

    fun dismissQuickLotSheet() {
        _state.update { current ->
            var next = current.copy(
                quickLotSheetVisible = false,
                quickLotDrawInProgress = false,
            )
            // A sheet opened from a quick tag falls back to the model-tool source once closed.
            if (next.quickLotEntrySource == QuickLotEntrySource.QuickTag) {
                // Only the quick-tag path clears the pinned conversation and the create flag; a
                // model-tool sheet keeps them.
                next = next.copy(
                    quickLotPinnedConversationId = null,
                    quickLotEntrySource = QuickLotEntrySource.ModelTool,
                    quickLotCreateSessionOnCommit = false,
                )
            }
            next
        }
    }

    suspend fun drawQuickLotForSheet(lotIndex: Int?) = repository.drawQuickLot(lotIndex)

    fun onAssociateSheetDismissed() {
        // The pending action is captured before the update below resets it to None, so it can
        // still be applied after the drafts are saved.
        val pendingAction = _state.value.pendingEmptyQuickAction
        _state.update {
            it.copy(
                associateSheetOpen = false,
                pendingEmptyQuickAction = OracleChatEmptyQuickAction.None,
                associateSheetSaving = false,
                associateSheetLoading = false,
            )
        }
        // These steps run one after another in a single coroutine: drafts are persisted before the
        // diff messages and the prefill are handled.
        viewModelScope.launch {
            persistOracleAssociateDrafts(false)
            handleAssociateSheetDiffSystemMessages()
            applyPendingQuickActionPrefill(pendingAction)
        }
    }

    override fun onCleared() {
        // This cancels only streamJob; the auspicious pipeline is not tracked by it.
        streamJob?.cancel()
        super.onCleared()
    }
}
