package app.pelreria.ui.oracle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.repository.OracleRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.IdGenerator

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class OracleChatViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Throws IllegalStateException when the handle has no application under APPLICATION_KEY.
     */
    private val app: PelreriaApplication = checkNotNull(
        savedStateHandle[APPLICATION_KEY],
    )
    private val repository = app.oracleRepository
    private val peopleRepository = app.peopleRepository
    private val historyRepository = app.historyRepository
    private val reportRepository = app.reportRepository
    private val conversationIdArg: String? = savedStateHandle["conversationId"]
    private val reportIdArg: String? = savedStateHandle["reportId"]
    private val initialSheetTabArg: String? = savedStateHandle["initialSheetTab"]

    private val _state = MutableStateFlow(OracleChatUiState())
    private val state: StateFlow<OracleChatUiState> = _state.asStateFlow()
    private var availablePersonIdsOrdered: List<String> = emptyList()
    private var availableReportIdsOrdered: List<String> = emptyList()

    private var streamGeneration = 0
    private var pageJob: Job? = null
    private val _searchQueryFlow = MutableStateFlow("")
    private var searchPersistJob: Job? = null
    private var pendingOpenConversationId: String? = null

    private var baziWeiziPrecheckAltKind = "both"
    /**
     * Unknown keys are skipped. Invalid or null values for fields with defaults fall back to those
     * defaults. Null fields are omitted when encoding.
     */
    private val chatJson = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
    }

    init {
        viewModelScope.launch {
            app.settingsRepository
                .getTravelTransport()
                .collect { t ->
                    val current = _state.value
                    // Returns early when the label is unchanged, so no state copy is made.
                    if (current.travelTransportLabel == t) return@collect
                    _state.update { it.copy(travelTransportLabel = t) }
                }
        }
        viewModelScope.launch {
            val raw = savedStateHandle.get<String>("pendingListId")
            // A missing or blank id skips the fetch entirely.
            val lid = raw?.trim()?.takeIf { it.isNotEmpty() } ?: return@launch
            // Cleared after reading so the pending list is fetched at most once per handle, not
            // again when the ViewModel is rebuilt from saved state.
            savedStateHandle["pendingListId"] = null
            repository.getPendingList(lid).fold(
                onSuccess = { ids ->
                    _state.update { it.copy(pendingListIds = ids) }
                },
                onFailure = { e ->
                    _state.update { it.copy(errorMessage = e.message ?: "pending_list_fetch_failed") }
                },
            )
        }
        viewModelScope.launch {
            val openId = conversationIdArg?.trim().orEmpty()
            if (openId.isEmpty()) {
                // 报告页等入口传入 reportId：历史会话已按 reportId 解析，此处标记单次活跃人物段，
                // 供首条消息注入 active_constraint_reference_persons。
                val rid = reportIdArg?.trim().orEmpty()
                if (rid.isNotEmpty()) {
                    _state.update { it.copy(activePersonIds = setOf(rid)) }
                }
            }
        }
        viewModelScope.launch {
            _searchQueryFlow
                .debounce(400)
                .collect { raw ->
                    val normalized = raw.trim()
                    // A blank query is stored as null rather than as an empty string.
                    val storedValue = normalized.ifEmpty { null }
                    historyRepository.saveLastSearchQuery(storedValue)
                        .onFailure { exception ->
                            _state.update {
                                it.copy(
                                    errorMessage = exception.message
                                        ?: app.getString(R.string.oracle_chat_error_save_search_failed)
                                )
                            }
                        }
                }
        }
    }

    fun onQuickLotDrawComplete(data: QuickLotCardData) {
        // Read these three fields before the update below, which resets them; reading them
        // afterwards would always give an empty inquiry, false and ModelTool.
        val inquiry = _state.value.quickLotPayload?.inquiryQuestion ?: ""
        val shouldCreateOnCommit = _state.value.quickLotCreateSessionOnCommit
        val entrySource = _state.value.quickLotEntrySource
        _state.update {
            it.copy(
                quickLotPayload = null,
                quickLotCreateSessionOnCommit = false,
                quickLotEntrySource = QuickLotEntrySource.ModelTool,
                showQuickLotSheet = false,
                quickLotDrawInProgress = false,
            )
        }
        viewModelScope.launch {
            // Without a conversation, a new one is created only when the sheet asked for it;
            // otherwise the drawn card is dropped and nothing is appended or persisted.
            var conversationId = _state.value.conversationId ?: ""
            if (conversationId.isEmpty() && shouldCreateOnCommit) {
                val created = ensureConversationId()
                if (created == null) {
                    _state.update {
                        it.copy(errorMessage = app.getString(R.string.oracle_chat_error_create_conv_failed))
                    }
                    return@launch
                }
                conversationId = created
            }
            if (conversationId.isEmpty()) return@launch

            val userLine = when (entrySource) {
                QuickLotEntrySource.QuickTag ->
                    app.getString(R.string.oracle_chat_quick_lot_user_line_quick_tag)
                QuickLotEntrySource.ModelTool ->
                    if (inquiry.isBlank()) {
                        app.getString(R.string.oracle_chat_quick_lot_user_line_quick_tag)
                    } else {
                        app.getString(R.string.oracle_chat_quick_lot_user_line_for_topic, inquiry)
                    }
            }
            // The user row is shown before it is persisted, so if the save fails, the row stays on
            // screen next to the error.
            _state.update {
                it.copy(rows = it.rows + OracleChatRow(IdGenerator.newId(), OracleChatRowRole.User, userLine))
            }
            repository.appendOracleMessage(conversationId, "user", userLine).exceptionOrNull()?.let { e ->
                _state.update {
                    it.copy(errorMessage = e.message ?: app.getString(R.string.oracle_chat_error_send_failed))
                }
                return@launch
            }

            // The drawn card is persisted as a system message holding the card JSON.
            val cardJson = QuickLotDisplay.cardContentJson(data)
            // Persisted only after the user line succeeded, so the stored order is always the user
            // line, then the card.
            repository.appendOracleMessage(conversationId, "system", cardJson).exceptionOrNull()?.let { e ->
                _state.update {
                    it.copy(errorMessage = e.message ?: app.getString(R.string.oracle_chat_error_send_failed))
                }
                return@launch
            }
            // The row text is empty because the card is rendered from the QuickLotCard message
            // type. The row is added only after the card was saved.
            _state.update {
                it.copy(
                    rows = it.rows + OracleChatRow(
                        IdGenerator.newId(),
                        OracleChatRowRole.Assistant,
                        "",
                        OracleChatMessageType.QuickLotCard(data),
                    )
                )
            }
            // The follow-up stream starts before the context and facts are reloaded for this
            // conversation.
            sendQuickLotFollowUpStream(conversationId)
            loadConversationContextAndFacts(conversationId, true)
        }
    }

    fun openAssociateSheet(
        initialTab: AssociateSheetInitialTab,
        dismissAfterSelectingReport: Boolean = false,
        dismissAfterSelectingProfile: Boolean = false,
        pendingQuickAction: OracleChatEmptyQuickAction,
    ) {
        viewModelScope.launch {
            // The items are cleared and loading is set before the fetch, so the sheet never shows
            // options left from an earlier opening. Draft and initial selections both start from
            // the current active sets.
            _state.update { state ->
                state.copy(
                    showAssociateSheet = true,
                    associateSheetExpanded = true,
                    associateSheetInitialTab = initialTab,
                    pendingQuickAction = pendingQuickAction,
                    draftPersonIds = state.activePersonIds.toSet(),
                    draftReportIds = state.activeReportIds.toSet(),
                    initialPersonIds = state.activePersonIds.toSet(),
                    initialReportIds = state.activeReportIds.toSet(),
                    dismissAfterSelectingReport = dismissAfterSelectingReport,
                    dismissAfterSelectingProfile = dismissAfterSelectingProfile,
                    associateSheetItems = emptyList(),
                    associateSheetLoading = true,
                    associateSheetError = null,
                )
            }
            // Waits for any children started by the load before this coroutine finishes.
            coroutineScope {
                loadAssociateSheetOptions()
            }
        }
    }

    fun openAssociateSheetForEmptyQuick(action: OracleChatEmptyQuickAction) {
        // Other actions open no sheet.
        when (action) {
            OracleChatEmptyQuickAction.ExplainReading ->
                openAssociateSheet(
                    AssociateSheetInitialTab.Report,
                    dismissAfterSelectingReport = true,
                    pendingQuickAction = OracleChatEmptyQuickAction.ExplainReading,
                )
            OracleChatEmptyQuickAction.RelationshipInsight ->
                openAssociateSheet(
                    AssociateSheetInitialTab.Profile,
                    dismissAfterSelectingProfile = true,
                    pendingQuickAction = OracleChatEmptyQuickAction.RelationshipInsight,
                )
            else -> Unit
        }
    }

    fun openAuspiciousDayFromEmptyQuick() {
        // Runs before the update, so the sheet fields set below are applied to the state it leaves
        // behind.
        startNewConversation()
        _state.update { state ->
            val args = LinkedHashMap<String, JsonElement>()
            args["window_preset"] = JsonPrimitive("within_1_week")
            args["apply_profile"] = JsonPrimitive(true)
            args["granularity"] = JsonPrimitive("day")
            state.copy(
                showAuspiciousDaySheet = true,
                auspiciousDayFromEmptyQuick = true,
                auspiciousDayArgs = JsonObject(args),
                auspiciousDayAutoSubmit = true,
                auspiciousDayResult = null,
            )
        }
    }

}
