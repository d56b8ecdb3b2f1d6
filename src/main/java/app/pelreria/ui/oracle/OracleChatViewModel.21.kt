package app.pelreria.ui.oracle

import android.graphics.RectF
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.data.remote.dto.OracleChatMessageItemDto
import app.pelreria.data.repository.OracleRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import unnamed.HashMath

class OracleChatViewModel(private val repository: OracleRepository) : ViewModel() {

    private val _state = MutableStateFlow(OracleChatUiState())

    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    private var streamJob: Job? = null
    fun openQuickLotFromInputQuick() {
        val cid = _state.value.conversationId
        // With no conversation yet, the quick-lot sheet shows the chat intro. Both paths clear any
        // earlier prefill.
        if (cid.isNullOrBlank()) {
            _state.update {
                it.copy(
                    quickLotPrefill = null,
                    showQuickLot = true,
                    quickLotEntrySource = QuickLotEntrySource.QuickTag,
                    quickLotShowChatIntro = true,
                )
            }
        } else {
            _state.update {
                it.copy(
                    quickLotPrefill = null,
                    showQuickLot = true,
                    quickLotEntrySource = QuickLotEntrySource.QuickTag,
                    quickLotShowChatIntro = false,
                )
            }
        }
    }

    fun openQuickLotFromToolbar() {
        // Prefill, entry source and intro flag are left as they were.
        _state.update { it.copy(showQuickLot = true) }
    }

    fun openTopicHistoryOverlay() {
        // Without a conversation this does nothing. The history drawer is closed so that the two
        // overlays never show together.
        val cid = _state.value.conversationId ?: return
        _state.update { it.copy(showTopicHistoryOverlay = true, showHistoryDrawer = false) }
        viewModelScope.launch {
            loadTopicFactsInternal(cid, force = false)
        }
    }

    /** 先持久化关联草稿，再回调 [onDone]。 */
    fun persistAssociateFromSheetThen(onDone: () -> Unit) {
        // The drafts are saved before onDone runs, so the caller acts on persisted data.
        viewModelScope.launch {
            persistOracleAssociateDrafts(silent = true)
            onDone()
        }
    }

    fun refreshHistoryConversations() {
        loadConversations(force = true)
    }

    fun requestDeleteHistoryConversation(cid: String, anchor: RectF) {
        // This only records the target and the anchor for the confirmation popup. Nothing is
        // deleted here.
        _state.update {
            it.copy(
                confirmDeleteConversationId = cid,
                confirmDeleteAnchorInWindow = anchor,
            )
        }
    }

    /**
     * The last user row is dropped because send() appends a fresh user row for the same text.
     * Without this, the retried question would show twice. If there is no user row, nothing is
     * removed.
     */
    fun retryLastFailedMessage() {
        val lf = _state.value.lastFailedText ?: return
        val rows = _state.value.rows.toMutableList()
        val lastUserIdx = rows.indexOfLast { it.role == OracleChatRowRole.User }
        if (lastUserIdx >= 0) rows.removeAt(lastUserIdx)
        // The failed text is put back into `input` because send() reads only `input`.
        // Whitespace-only text makes send() return without doing anything.
        _state.update { it.copy(rows = rows, input = lf, error = null, lastFailedText = null) }
        send()
    }

    fun send() {
        val text = _state.value.input.trim()
        if (text.isEmpty() || _state.value.sending) return
        // This cancels any earlier stream before a new one starts, so a stale collector can no
        // longer write drafts or rows into the state. Its finally block still runs on cancel.
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            val cid = ensureConversationId()
            // Conversation creation failed. `lastFailedText` keeps the text so
            // retryLastFailedMessage() can resend it, and no user row has been added yet.
            if (cid == null) {
                _state.update { it.copy(error = "创建会话失败，请重试", lastFailedText = text) }
                return@launch
            }
            val userRow = OracleChatRow(id = HashMath.f(), role = OracleChatRowRole.User, text = text)
            // `sending` set here, together with the guard above, blocks a second send until this
            // one ends.
            _state.update {
                withPendingModelToolBottomEntriesClearedOnUserSend(it).copy(
                    rows = it.rows + userRow,
                    streamingDraft = "",
                    input = "",
                    sending = true,
                    auspiciousSheetBusyProgressLine = null,
                    error = null,
                    lastFailedText = null,
                    showErrorDetailAt = null,
                )
            }
            // Only the new message is sent. The rows already held in state are not included.
            val messages = listOf(OracleChatMessageItemDto(role = "user", content = text))
            try {
                repository.streamOracleChat(cid, messages)
                    .catch { e ->
                        _state.update { it.copy(error = e.message ?: "发送失败", lastFailedText = text) }
                    }
                    .collect { event ->
                        when (event) {
                            is OracleStreamEvent.Delta -> {
                                if (event.thinking) {
                                    _state.update { it.copy(thinkingDraft = it.thinkingDraft + event.text) }
                                } else {
                                    _state.update { it.copy(streamingDraft = it.streamingDraft + event.text, debugRawOutput = it.debugRawOutput + event.text) }
                                }
                            }
                            is OracleStreamEvent.ToolCall -> {
                                appendToolBottomEntry(event.name, event.argumentsJson)
                            }
                            is OracleStreamEvent.ToolResult -> {
                                val rawJson = event.rawJson
                                val toolName = resolveToolNameFromId(event.id)
                                // The "候选事件" tool with `isSuccess` counts as success before any
                                // payload check. The failure check runs before the success check,
                                // so a payload matching both is a failure. Anything unrecognised
                                // counts as success.
                                val isError = when {
                                    toolName == "候选事件" && event.isSuccess -> false
                                    repository.isOracleToolResultFailure(rawJson) -> true
                                    repository.isOracleToolResultSuccess(rawJson) -> false
                                    else -> false
                                }
                                // A "success" status always gets the generic text, even when the
                                // agent sent a message. Otherwise a non-blank message wins, and
                                // the generic text is the last resort.
                                val fallbackSuccess = when {
                                    event.status == "success" -> "AI 已完成你的指令"
                                    event.message?.takeIf { it.isNotBlank() } != null -> event.message
                                    else -> "AI 已完成你的指令"
                                }
                                val label = when {
                                    isError -> toolExecutionFailureChatLabel(rawJson)
                                    else -> resolveToolResultMessage(
                                        agentMessage = event.message,
                                        toolName = toolName,
                                        rawJson = rawJson,
                                        fallback = fallbackSuccess,
                                    )
                                }
                                val file = if (rawJson == null) null
                                    else if (event.isSuccess) repository.extractOracleArtifactFromAnyToolOutputJson(rawJson, null)
                                    else repository.extractOracleArtifactFromToolResultStructuredOutput(rawJson)
                                // On success, the executeOracleTool result is preferred. A null
                                // result falls back to formatted output. A null `rawJson` gives
                                // neither a detail nor a file.
                                val resultDetail = if (rawJson == null) null
                                    else if (event.isSuccess) repository.executeOracleTool(event.name, rawJson)
                                        ?: repository.formatOracleToolOutputForAssistant(rawJson)
                                    else repository.formatOracleToolOutputForAssistant(rawJson)
                                val finalizeRepair = isRepairTool(toolName) && repository.isRepairToolFinalOrCommitSuccess(rawJson)
                                // Either the whole bottom list is cleared and the last tool block
                                // is removed from the rows, or only this id's bottom entry is
                                // removed and its result is upserted into the rows.
                                val shouldRemoveToolBlock = finalizeRepair || toolClearsAllPriorBottomEntriesOnSuccess(toolName, event.isSuccess)
                                _state.update { st ->
                                    val prunedBottom = if (shouldRemoveToolBlock) {
                                        emptyList()
                                    } else {
                                        removeToolBottomEntryById(st.toolBottomEntries, event.id)
                                    }
                                    val updatedRows = if (shouldRemoveToolBlock) {
                                        removeLastToolBlockFromRows(st.rows)
                                    } else {
                                        upsertOracleToolResult(
                                            st.rows,
                                            OracleToolResultPart(
                                                id = event.id,
                                                name = event.name,
                                                message = label.ifBlank { "AI 已完成你的指令" },
                                                status = event.status,
                                                isSuccess = event.isSuccess,
                                                rawJson = rawJson,
                                                resultDetail = resultDetail,
                                                file = file,
                                            ),
                                        )
                                    }
                                    val nextStatus = if (event.status == "fail") "fail" else event.status
                                    st.copy(
                                        rows = updatedRows,
                                        toolBottomEntries = prunedBottom,
                                        toolExecutionStatus = nextStatus,
                                        toolExecutionAgentText = null,
                                    )
                                }
                            }
                            is OracleStreamEvent.Partial -> {
                                val partial = parseOraclePartialToAssistantRow(event.rawText, event.complete)
                                _state.update { st ->
                                    val last = st.rows.lastOrNull()
                                    val newRow = if (last?.role == OracleChatRowRole.Assistant) {
                                        presentationFromAssistantJson(event.rawText, event.complete)
                                            ?: partial.mergeOracleSpreads(last)
                                    } else {
                                        // Before any assistant row exists, an incomplete partial
                                        // with no structured answer leaves the state unchanged.
                                        if (!event.complete && !oracleHasPartialStructuredAnswer(partial.partial)) {
                                            return@update st
                                        }
                                        partial
                                    }
                                    // Narrow mode stays on if the drawer is already open and
                                    // narrow, and it turns on whenever spreads are present.
                                    val narrowOpen = st.oracleDrawerExpanded && st.oracleDrawerNarrowMode
                                    st.copy(
                                        agentText = "",
                                        rows = st.rows + newRow,
                                        streamingDraft = "",
                                        oracleDrawerSyncActive = newRow,
                                        oracleDrawerNarrowMode = narrowOpen || event.spreadsPresent,
                                    )
                                }
                                // This is called outside the update, so it also runs when the
                                // partial was dropped above.
                                if (!event.complete) {
                                    markOracleDrawerTurnStart()
                                }
                            }
                            is OracleStreamEvent.Complete -> {
                                // A pending sync is flagged only when a drawer sync row is active.
                                _state.update { st ->
                                    if (st.oracleDrawerSyncActive == null) st
                                    else st.copy(oracleDrawerPendingSync = true)
                                }
                                // A null persisted id keeps the previous streaming id and the
                                // previous conversation id.
                                val persistedCid = resolvePersistedConversationId(event.conversationId)
                                streamingPersistedConversationId = persistedCid
                                    ?: streamingPersistedConversationId
                                val previousCid = _state.value.conversationId
                                val nextCid = persistedCid ?: previousCid
                                // While the visual carousel locks the rows, the server's final
                                // rows are discarded and the current rows kept.
                                val rowsLocked = _state.value.rowsLockedDuringVisualCarousel
                                _state.update { st ->
                                    st.copy(
                                        conversationId = nextCid,
                                        activeConversationId = nextCid,
                                        rows = if (rowsLocked) st.rows else event.rows,
                                        sending = false,
                                        streamingDraft = "",
                                        thinkingDraft = "",
                                        agentText = null,
                                        showErrorDetailAt = null,
                                        pending = event.pending,
                                        deferFocusUntilNextAnswerCompleteForOther = false,
                                    )
                                }
                                val st = _state.value
                                if (st.focusActive && st.suggestedOptions.isNotEmpty() && !st.deferFocusUntilNextAnswerCompleteForOther) {
                                    refreshOracleInputDropdowns()
                                } else {
                                    hideOracleInputDropdowns()
                                }
                            }
                            is OracleStreamEvent.CaseMatch -> {
                                val caseId = event.caseId
                                if (caseId.isNotBlank()) {
                                    _state.update { st ->
                                        st.copy(
                                            oracleDrawerSyncCaseId = caseId,
                                            oracleDrawerNarrowMode = true,
                                        )
                                    }
                                }
                            }
                            is OracleStreamEvent.Error -> {
                                // The failed text goes back into `input` only if the user has not
                                // typed something new. The error-detail timestamp is refreshed
                                // only when a detail was already showing.
                                _state.update {
                                    it.copy(
                                        error = event.message,
                                        sending = false,
                                        input = it.input.ifEmpty { text },
                                        streamingDraft = "",
                                        thinkingDraft = "",
                                        agentText = null,
                                        toolExecutionStatus = null,
                                        toolExecutionAgentText = null,
                                        showErrorDetailAt = if (it.showErrorDetailAt != null) System.currentTimeMillis() else null,
                                        toolBottomEntries = emptyList(),
                                    )
                                }
                            }
                        }
                    }
            } finally {
                // This runs after normal completion, a caught upstream error, or cancellation, so
                // `sending` is never left true and the busy line is always cleared.
                _state.update {
                    it.copy(
                        streamingDraft = "",
                        sending = false,
                        auspiciousSheetBusyProgressLine = null,
                    )
                }
            }
        }
    }

    /**
     * A later choice for the same refId replaces the earlier one.
     */
    fun setOracleDivinationAnswer(refId: String, selectedValue: String) {
        _state.update {
            it.copy(
                oracleDivinationSelectedAnswers = it.oracleDivinationSelectedAnswers + (refId to selectedValue),
            )
        }
    }
    /**
     * Input is capped at 200 characters. Non-empty input also selects "other" for this refId.
     * Clearing it leaves the earlier selection in place.
     */
    fun setOracleDivinationCustomInput(refId: String, text: String) =
        _state.update {
            val t = text.take(200)
            it.copy(
                oracleDivinationCustomInputTexts = it.oracleDivinationCustomInputTexts + (refId to t),
                oracleDivinationSelectedAnswers = if (t.isNotEmpty()) it.oracleDivinationSelectedAnswers + (refId to "other") else it.oracleDivinationSelectedAnswers,
            )
        }
    /** 上限 200 字。 */
    fun setOracleDivinationSupplement(text: String) =
        _state.update { it.copy(oracleDivinationSupplementText = text.take(200)) }
    /**
     * The waiting line is shown before the pipeline starts. The pipeline is not launched in
     * viewModelScope.
     */
    fun startAuspiciousDaySkipSheetComplete(prefill: JsonObject, conversationId: String) {
        val waiting = auspiciousDayFlowWaitingProgressText(prefill)
        _state.update { st ->
            st.copy(
                auspiciousSheetBusyProgressLine = waiting,
            )
        }
        repository.launchDetachedAuspiciousPipeline {
            runAuspiciousCompletePipeline(prefill, conversationId)
        }
    }
}
