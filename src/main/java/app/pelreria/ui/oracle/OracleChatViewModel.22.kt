package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication
import app.pelreria.data.local.OracleSessionStore
import app.pelreria.data.repository.LoreRepository
import app.pelreria.data.repository.OracleStreamEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds chat UI state plus pending divination and bazi data that is cleared whenever the active
 * conversation changes.
 */
class OracleChatViewModel(
    private val repository: LoreRepository,
    private val sessionStore: OracleSessionStore,
) : ViewModel() {
    private val _state = MutableStateFlow(OracleChatUiState())
    private var streamJob: Job? = null
    private var personAddDialogDismissNavJob: Job? = null
    private var reportAddDialogDismissNavJob: Job? = null
    private var baziAssociateImportPending: Boolean = false

    private var pendingOracleDivinationAnswers: OracleDivinationAnswerSnapshot? = null
    private var pendingBaziDestinyPayload: OracleChatBaziDestinyPayload? = null
    private var pendingBaziDetailHint: OracleStreamEvent.BaziDetailHintData? = null


    data class OracleDivinationAnswerSnapshot(
        val answers: Map<String, String>,
        val customInputs: Map<String, String>,
        val supplement: String,
    )

    companion object {
        /**
         * Ignores modelClass and always builds an OracleChatViewModel, so it must only be
         * requested for that class.
         */
        fun factory(application: PelreriaApplication): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    OracleChatViewModel(application.repository, application.oracleSessionStore) as T
            }
    }

    fun startNewConversation() {
        // Cancel the running stream first, so no event from the old conversation is applied after
        // the reset.
        streamJob?.cancel()
        streamJob = null
        pendingOracleDivinationAnswers = null
        pendingBaziDestinyPayload = null
        pendingBaziDetailHint = null
        // Clearing the stored id means no earlier conversation is remembered as the last one.
        sessionStore.lastConversationId = null
        // Fresh state; only the current input text is carried over
        _state.update {
            OracleChatUiState(
                conversationId = null,
                input = it.input,
            )
        }
    }

    fun startOracleDivinationFromToolbar() {
        val s = _state.value
        startOracleDivinationWithSnapshot(
            s.oracleDivinationSelectedAnswers,
            s.oracleDivinationCustomInputTexts,
            s.oracleDivinationSupplementText,
        )
    }


    fun switchConversation(id: String) {
        // Re-selecting the open conversation only closes the panel; its stream and history are
        // left untouched.
        if (id == _state.value.conversationId) {
            closeHistoryPanel()
            return
        }
        streamJob?.cancel()
        streamJob = null
        pendingOracleDivinationAnswers = null
        pendingBaziDestinyPayload = null
        // Persist the new id before loading, so the stored value matches what is shown.
        sessionStore.lastConversationId = id
        _state.update {
            it.copy(
                conversationId = id,
                inputText = "",
                oracleDivinationPayload = null,
                oracleTrainingSessionMeta = null,
                oracleDivinationSelectedAnswers = emptyMap(),
                oracleDivinationCustomInputTexts = emptyMap(),
                oracleDivinationSupplementText = "",
                pictureDivinationEntrySource = PictureDivinationEntrySource.ModelTool,
            )
        }
        loadHistory(id)
    }

    fun toggleAssociateDraftPerson(id: String) {
        // Read before the update so the dismiss check below sees the selection as it was before
        // toggling.
        val wasSelected = _state.value.associateDraftSelectedIds.contains(id)
        _state.update { s ->
            val next = s.associateDraftSelectedIds.toMutableSet()
            if (wasSelected) next.remove(id)
            else {
                // At most 5 selections; leave state unchanged when full
                if (next.size >= 5) return@update s
                next.add(id)
            }
            s.copy(associateDraftSelectedIds = next)
        }
        // Dismiss only in response to a selection, never a deselection.
        if (_state.value.associateSheetDismissAfterSelectingProfile && !wasSelected) {
            onAssociateSheetDismissed()
        }
    }

    fun toggleAssociateDraftReport(id: String) {
        // Read before the update so the dismiss check below sees the selection as it was before
        // toggling.
        val wasSelected = _state.value.associateDraftReportIds.contains(id)
        _state.update { s ->
            val next = s.associateDraftReportIds.toMutableSet()
            if (wasSelected) next.remove(id)
            else {
                // At most 5 selections; leave state unchanged when full
                if (next.size >= 5) return@update s
                next.add(id)
            }
            s.copy(associateDraftReportIds = next)
        }
        if (_state.value.associateSheetDismissAfterSelectingReport && !wasSelected) {
            onAssociateSheetDismissed()
        }
    }
}
