package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.local.OracleSessionStore
import app.pelreria.data.repository.AuthRepository
import app.pelreria.data.repository.DivinationFlowRepository
import app.pelreria.data.repository.HistoryRepository
import app.pelreria.data.repository.ImageDivinationRepository
import app.pelreria.data.repository.OnboardingRepository
import app.pelreria.data.repository.OracleRepository
import app.pelreria.data.repository.OracleStreamEvent
import app.pelreria.data.repository.RelationshipProfileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OracleChatViewModel(
    private val app: PelreriaApplication,
    private val repository: OracleRepository,
    private val relationshipProfileRepository: RelationshipProfileRepository,
    private val historyRepository: HistoryRepository,
    private val sessionStore: OracleSessionStore,
    private val divinationFlowRepository: DivinationFlowRepository,
    private val authRepository: AuthRepository,
    private val imageDivinationRepository: ImageDivinationRepository,
    private val onboardingRepository: OnboardingRepository,
) : ViewModel() {

    companion object {
        private const val MAX_ASSOCIATED_PROFILES = 5
        private const val MAX_ASSOCIATED_REPORTS = 5
        private const val MIN_CREDITS_ORACLE_LIUYAO = 50
        private const val MIN_CREDITS_ORACLE_PICTURE_DIV = 10

        fun factory(application: PelreriaApplication): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val container = application.container
                    // Builds this class whatever modelClass is asked for. The cast to T is
                    // unchecked.
                    return OracleChatViewModel(
                        application,
                        container.oracleRepository,
                        container.relationshipProfileRepository,
                        container.historyRepository,
                        container.oracleSessionStore,
                        container.divinationFlowRepository,
                        container.authRepository,
                        container.imageDivinationRepository,
                        container.onboardingRepository,
                    ) as T
                }
            }
    }

    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    private var pendingBaziDetailHint: OracleStreamEvent.BaziDetailHintData? = null
    private var pendingBaziDestinyPayload: OracleChatBaziDestinyPayload? = null
    private var pendingOracleDivinationAnswers: OracleDivinationAnswerSnapshot? = null
    private var streamJob: Job? = null
    private var historyLoadJob: Job? = null

    init {
        viewModelScope.launch {
            // Restores the last saved conversation only when isLoggedIn holds null. A null
            // lastConversationId leaves the state unchanged and loads no history.
            if (app.container.isLoggedIn.get() == null) {
                val lastSaved = sessionStore.lastConversationId
                if (lastSaved != null) {
                    _state.update { it.copy(conversationId = lastSaved) }
                    loadHistory(lastSaved)
                }
            }
        }
    }

    fun appendAssistantDelta(delta: String) {
        // Empty deltas return before any state update. Deltas join in arrival order, so "Hi" then
        // " there" gives "Hi there".
        if (delta.isEmpty()) return
        _state.update { current -> current.copy(streamingAssistantText = current.streamingAssistantText + delta) }
    }

    /** 根据空状态快捷操作预填输入框。 */
    private fun applyPendingQuickActionPrefill(action: OracleChatEmptyQuickAction) {
        when (action) {
            OracleChatEmptyQuickAction.None -> Unit
            OracleChatEmptyQuickAction.ExplainReading -> {
                val prefix = app.getString(R.string.oracle_chat_prefill_interpret_report)
                val st = _state.value
                val question =
                    if (st.activeReportIds.size == 1) {
                        val rid = st.activeReportIds.first()
                        // Prefers the trimmed final_question unless it is empty, then the trimmed
                        // question. No matching record or no text gives "".
                        st.associateInterpretedRecords.find { it.reading_id == rid }?.let { qr ->
                            qr.final_question?.trim()?.takeIf { qq -> qq.isNotEmpty() }
                                ?: qr.question?.trim()
                                ?: ""
                        }.orEmpty()
                    } else ""
                // The space is added only with a question, so the prefix alone carries no trailing
                // space.
                val prefill =
                    if (question.isNotEmpty()) "$prefix $question" else prefix
                _state.update { it.copy(inputText = prefill) }
            }
            OracleChatEmptyQuickAction.RelationshipInsight -> {
                val st = _state.value
                // Only the first active person is named, even when several are active.
                val pid = st.activePersonIds.firstOrNull()
                val display =
                    pid?.let { st.relationshipNicknamesById[it]?.takeIf { n -> n.isNotEmpty() } }
                val base =
                    if (display != null) {
                        app.getString(R.string.oracle_chat_prefill_relationship, display)
                    } else {
                        app.getString(R.string.oracle_chat_prefill_relationship_fallback)
                    }
                _state.update { it.copy(inputText = base) }
            }
        }
    }

}
