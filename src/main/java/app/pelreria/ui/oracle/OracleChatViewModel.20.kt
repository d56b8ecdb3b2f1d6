package app.pelreria.ui.oracle

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.local.OracleSessionStore
import app.pelreria.data.repository.HistoryRepository
import app.pelreria.data.repository.OracleRepository
import app.pelreria.data.repository.OracleStreamEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Chat screen state lives in one StateFlow, and actions below change it only through update or a
 * full replacement.
 */
class OracleChatViewModel(application: Application) : AndroidViewModel(application) {

    private val app: PelreriaApplication = application as PelreriaApplication
    private val repository: OracleRepository = app.oracleRepository
    private val historyRepository: HistoryRepository = app.historyRepository
    private val sessionStore: OracleSessionStore = app.oracleSessionStore

    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    private var streamJob: Job? = null

    private var pendingOracleDivinationAnswers: OracleDivinationAnswerSnapshot? = null
    private var pendingBaziDestinyPayload: OracleChatBaziDestinyPayload? = null
    private var pendingBaziDetailHint: OracleStreamEvent.BaziDetailHintData? = null

    fun openAuspiciousDayFromInputQuick() {
        viewModelScope.launch {
            var conversationId = _state.value.conversationId
            // Rows without an id mean a conversation is still being created, so this waits for it.
            // An empty chat skips the wait, and once an id shows up the remaining rounds no longer
            // delay.
            if (conversationId.isNullOrBlank() && _state.value.rows.isNotEmpty()) {
                // Give a conversation that is still being created up to 80 × 50 ms to report its id.
                repeat(80) {
                    conversationId = _state.value.conversationId
                    if (conversationId.isNullOrBlank()) delay(50L)
                }
            }
            // If about 4 s pass with no id, or the chat was empty, a conversation is created here
            // instead.
            if (conversationId.isNullOrBlank()) {
                conversationId = ensureConversationId()
            }
            val resolvedId = conversationId
            // With no usable id the sheet stays closed and only an error is shown.
            if (!resolvedId.isNullOrBlank()) {
                _state.update {
                    it.copy(
                        auspiciousDaySheetVisible = true,
                        auspiciousDayAutoQuery = true,
                        auspiciousDayPrefill = buildJsonObject {
                            // This fixed one-week, day-level prefill is paired with
                            // auspiciousDayAutoQuery = true. The tool-button path instead uses the
                            // pending prefill without auto-query.
                            put("window_preset", "within_1_week")
                            put("apply_profile", true)
                            put("granularity", "day")
                        },
                        auspiciousDayLoading = false,
                        auspiciousDayConversationId = resolvedId,
                    )
                }
            } else {
                _state.update {
                    it.copy(error = app.getString(R.string.oracle_chat_error_create_conv_failed))
                }
            }
        }
    }

    fun openAuspiciousDayFromToolButton() {
        // Does nothing unless both a pending prefill and a conversation id exist.
        val prefill = _state.value.auspiciousToolPrefillPending ?: return
        val conversationId = _state.value.conversationId ?: return
        _state.update {
            it.copy(
                auspiciousDaySheetVisible = true,
                auspiciousDayAutoQuery = false,
                auspiciousDayPrefill = prefill,
                auspiciousDayLoading = false,
                auspiciousDayConversationId = conversationId,
            )
        }
    }

    fun openFromMingliYellowLight(tagIds: List<String>, text: String) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return
        // Stop the running stream and drop pending payloads and the stored last conversation, so
        // nothing from the previous chat reaches the fresh state set below.
        cancelHistoryLoad()
        streamJob?.cancel()
        streamJob = null
        pendingOracleDivinationAnswers = null
        pendingBaziDestinyPayload = null
        pendingBaziDetailHint = null
        sessionStore.setLastConversationId(null)
        // Start from a fresh state carrying the question and at most five tags, then send right away.
        _state.value = OracleChatUiState(
            inputText = trimmed,
            quickTagIds = tagIds.take(5),
            quickTagSuggestions = emptyList(),
        )
        // Runs after the reset, against the new state.
        send()
    }

    fun openHistoryPanel() {
        _state.update { it.copy(historyPanelVisible = true) }
        loadConversations()
    }

    fun openPictureDivinationFromEmptyQuick() {
        startNewConversation()
        viewModelScope.launch {
            openPictureDivinationQuickTagSheet(true)
        }
    }

    fun openPictureDivinationFromInputQuick() {
        viewModelScope.launch {
            var conversationId = _state.value.conversationId
            if (conversationId.isNullOrBlank() && _state.value.rows.isNotEmpty()) {
                conversationId = ensureConversationId()
            }
            // No conversation yet: try to create one. On failure, show an error and leave the
            // sheet closed.
            if (conversationId.isNullOrBlank()) {
                val created = ensureConversationId()
                if (created == null) {
                    _state.update {
                        it.copy(error = app.getString(R.string.oracle_chat_error_create_conv_failed))
                    }
                    return@launch
                }
            }
            openPictureDivinationQuickTagSheet(false)
        }
    }

    fun openPictureDivinationFromToolbar() {
        if (_state.value.pictureDivinationPayload == null) return
        viewModelScope.launch {
            // A failed balance lookup counts as a balance of 0.
            val balance = runCatching {
                historyRepository.getCreditBalance().data?.balance ?: 0
            }.getOrDefault(0)
            // Picture divination needs 10 credits.
            if (balance < 10) {
                _state.update {
                    it.copy(
                        creditInsufficientDialogVisible = true,
                        creditBalance = balance,
                        creditRequired = 10,
                    )
                }
            } else {
                _state.update { it.copy(pictureDivinationSheetVisible = true) }
            }
        }
    }

    fun openQuickLotFromEmptyQuick() {
        _state.update {
            // Clear the previous result and drawing flag so the sheet opens for a fresh automatic
            // draw.
            it.copy(
                quickLotResult = null,
                quickLotSheetVisible = true,
                quickLotEntrySource = QuickLotEntrySource.QuickTag,
                quickLotAutoDraw = true,
                quickLotDrawing = false,
            )
        }
    }

}
