package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.local.OracleSessionStore
import app.pelreria.data.repository.OracleRepository
import app.pelreria.data.repository.RelationshipProfileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import unnamed.ApiError
import unnamed.ApiSuccess
import unnamed.HashMath

class OracleChatViewModel(
    private val repository: OracleRepository,
    private val app: PelreriaApplication,
    private val sessionStore: OracleSessionStore,
    private val relationshipProfileRepository: RelationshipProfileRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    private var historyLoadJob: Job? = null

    fun loadConversationContextAndFacts(conversationId: String, bumpTopicUnread: Boolean) {
        viewModelScope.launch {
            repository.listConversations().getOrNull()?.let { list ->
                if (_state.value.conversationId == conversationId) {
                    // A conversation missing from the list leaves the title and context untouched.
                    val dto = list.find { it.id == conversationId }
                    if (dto != null) {
                        val ctx = repository.parseContextRefsFromElement(dto.contextRefs)
                        _state.update {
                            // Checked again inside the update because the user may have switched
                            // conversations while the list was loading; a stale result must not
                            // overwrite another conversation's title or context.
                            if (it.conversationId != conversationId) return@update it
                            it.copy(
                                conversationTitle = dto.title?.takeIf { t -> t.isNotEmpty() } ?: it.conversationTitle,
                                activePersonIds = ctx.activePersonIds.orEmpty(),
                                activeReportIds = ctx.activeReportIds.orEmpty(),
                            )
                        }
                    }
                }
            }
            // Profiles load whether or not the conversation still matches; on ApiError the
            // previous nicknames and profiles stay in place.
            when (val profiles = relationshipProfileRepository.listProfiles()) {
                is ApiSuccess -> {
                    _state.update { s ->
                        s.copy(
                            relationshipNicknames = profiles.data.associate { it.id to it.nickname },
                            relationshipProfiles = profiles.data,
                        )
                    }
                }
                is ApiError -> Unit
            }
            // Runs after context and profiles so the facts load sees them already in state.
            loadTopicFactsInternal(conversationId, bumpTopicUnread)
        }
    }

    private fun insertLocalUserBubble(content: String) {
        val row = OracleChatRow(id = HashMath.newId(), role = OracleChatRowRole.User, content = content)
        _state.update { s -> s.copy(rows = s.rows + row) }
    }

    /**
     * element.jsonPrimitive throws if the value is an object or array; JsonNull and unparseable
     * text fall back to defaultValue.
     */
    private fun intFieldSafe(obj: JsonObject, key: String, defaultValue: Int): Int {
        val element = obj[key] ?: return defaultValue
        val primitive = element.jsonPrimitive
        primitive.intOrNull?.let { return it }
        // Decimal strings are truncated to their integer part
        primitive.content.toDoubleOrNull()?.let { return it.toInt() }
        primitive.content.toIntOrNull()?.let { return it }
        return defaultValue
    }

    fun loadConversations(navigateToLatestOnLaunch: Boolean = false) {
        viewModelScope.launch { loadConversationsCoroutine(navigateToLatestOnLaunch) }
    }

    private fun loadHistory(conversationId: String) {
        // Cancels any earlier load so a slower response for a previous conversation cannot replace
        // these rows.
        cancelHistoryLoad()
        historyLoadJob = viewModelScope.launch {
            // Topic facts are cleared up front so facts from the previous conversation are not
            // shown during loading.
            _state.update { s ->
                if (s.conversationId != conversationId) return@update s
                s.copy(
                    isHistoryLoading = true,
                    topicFacts = emptyList(),
                    isTopicFactsLoading = false,
                )
            }
            val result = repository.getMessages(conversationId)
            val messages = result.getOrNull()
            // isActive skips applying results once this job has been cancelled by a newer load.
            if (messages != null && isActive) {
                if (_state.value.conversationId != conversationId) return@launch
                val divination = restoreOracleDivinationFromHistory(messages)
                val picture = restoreOraclePictureDivinationFromHistory(messages)
                val quickLot = restoreOracleQuickLotFromHistory(messages)
                _state.update { s ->
                    if (s.conversationId != conversationId) return@update s
                    s.copy(
                        rows = messages.flatMap { toChatRows(it) },
                        inputText = "",
                        isHistoryLoading = false,
                        divinationPayload = divination,
                        isDivinationSubmitting = false,
                        divinationResult = null,
                        pictureSelections = emptyMap(),
                        pictureRevealed = emptyMap(),
                        pictureQuestion = "",
                        pictureDivinationPayload = picture,
                        isPictureDivinationSubmitting = false,
                        pictureEntrySource = PictureDivinationEntrySource.ModelTool,
                        isQuickLotDrawing = false,
                        quickLotResult = null,
                        quickLotPayload = quickLot,
                        isQuickLotSubmitting = false,
                        quickLotEntrySource = if (quickLot != null) QuickLotEntrySource.ModelTool else QuickLotEntrySource.QuickTag,
                        isQuickLotSheetVisible = false,
                        isQuickLotDone = false,
                    )
                }
                // Context and facts refresh after history is shown, without raising the topic
                // unread count.
                loadConversationContextAndFacts(conversationId, bumpTopicUnread = false)
            }
            // On failure the stored last conversation id is cleared so the next launch does not
            // reopen a conversation whose history failed to load.
            if (result.isFailure && isActive) {
                if (_state.value.conversationId != conversationId) return@launch
                sessionStore.setLastConversationId(null)
                _state.update { s ->
                    s.copy(
                        conversationId = null,
                        rows = emptyList(),
                        inputText = "",
                        isHistoryLoading = false,
                        errorMessage = "无法加载历史，已清空会话",
                    )
                }
            }
        }
    }

    /**
     * Ignored if the user has already moved to another conversation.
     */
    private fun insertAuspiciousDayAssistantAndFollowUp(conversationId: String, answerMarkdown: String) {
        if (_state.value.conversationId != conversationId) return
        val assistantId = HashMath.newId()
        val messageType = detectMessageType(OracleChatRowRole.Assistant, answerMarkdown)
        // Only plain text keeps the markdown as content; other message types carry empty content
        // and rely on messageType.
        val assistant = if (messageType == OracleChatMessageType.Text) {
            OracleChatRow(
                id = assistantId,
                role = OracleChatRowRole.Assistant,
                content = answerMarkdown,
                isStreaming = false,
            )
        } else {
            OracleChatRow(
                id = assistantId,
                role = OracleChatRowRole.Assistant,
                content = "",
                messageType = messageType,
                isStreaming = false,
            )
        }
        val followUp = app.getString(R.string.oracle_chat_auspicious_followup_system)
        val hint = OracleChatRow(id = HashMath.newId(), role = OracleChatRowRole.System, content = followUp)
        // Both rows are appended in one update so the hint always follows the answer, and the
        // pending auspicious-day payload is cleared.
        _state.update { s -> s.copy(rows = s.rows + assistant + hint, auspiciousDayPayload = null) }
        sendAuspiciousFollowUpStream(conversationId, followUp)
        // Unlike a history load, this refresh bumps the topic unread count.
        viewModelScope.launch { loadConversationContextAndFacts(conversationId, true) }
    }

}
