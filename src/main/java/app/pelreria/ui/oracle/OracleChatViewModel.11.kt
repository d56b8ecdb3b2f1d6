package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.repository.AuspiciousDayStreamEvent
import app.pelreria.data.repository.OracleRepository
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * State holder for the Oracle chat screen.
 */
internal class OracleChatViewModel(
    private val app: PelreriaApplication,
    repository: OracleRepository,
) : ViewModel() {
    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    private val repository = repository

    /**
     * Lets up to 64 events be buffered for a slow collector before `emit` suspends.
     */
    private val _events = MutableSharedFlow<OracleChatEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<OracleChatEvent> = _events.asSharedFlow()

    private var bootRequested = false
    private val retryDo: suspend () -> Unit = { retryIntervalLoad() }
    private var lastEnsureConversationId: String? = null
    private var sessionUserScrolledAway = false
    private var wasLfmStartInProgress = false
    private val apiJson = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }

    /**
     * Latin markers are matched lower-cased and the two non-Latin markers as written. Any message
     * containing "503" counts.
     */
    private fun isLlmRuntimeError(message: String): Boolean {
        val lower = message.lowercase()
        return message.contains("LLM 服务") || message.contains("引擎") ||
            lower.contains("http 503") || lower.contains("503") ||
            lower.contains("edge") || lower.contains("capability")
    }

    /**
     * Showing a stage also clears any earlier error, so progress text and an error never show
     * together.
     */
    private fun showAuspiciousStageProgress(text: String) {
        _state.update {
            it.copy(
                auspiciousStageProgressText = text,
                errorMessage = null,
                lfmStartInProgress = true,
            )
        }
    }

    private suspend fun insertAuspiciousDayAssistantAndFollowUp(conversationId: String, assistantJson: String) {
        // Read before the update below. When auto-send is off, the reply stays a local draft
        // behind the preview dialog and nothing is saved.
        val autoSend = _state.value.auspiciousDayAutoSendEnabled
        _state.update {
            it.copy(
                showAuspiciousDayLaunchDialog = false,
                showAuspiciousDayPreviewDialog = !autoSend,
                auspiciousDraftAssistantJson = assistantJson,
                auspiciousStageProgressText = null,
                lfmStartInProgress = false,
                isSending = autoSend,
            )
        }
        insertLocalAssistantBubble(assistantJson, markdown = false)
        if (!autoSend) return

        try {
            val messages = repository.appendOracleMessage(
                conversationId = conversationId,
                role = "assistant",
                content = assistantJson,
            ).getOrThrow()
            // The draft is dropped only after the server has accepted the assistant message.
            _state.update {
                it.copy(
                    conversationId = conversationId,
                    messages = messages,
                    errorMessage = null,
                    canRetryAssistant = false,
                    auspiciousDraftAssistantJson = null,
                )
            }
            runPostCompletionFollowUp(conversationId, messages)
        } catch (e: Exception) {
            _state.update { it.copy(errorMessage = e.message ?: "追问建议获取失败") }
        } finally {
            // Runs after success, after a failed append and after a failed follow-up, so sending
            // never stays stuck.
            _state.update { it.copy(isSending = false) }
        }
    }

    private suspend fun runAuspiciousCompletePipeline(
        prefill: JsonObject,
        conversationId: String?,
        showUserBubble: Boolean,
    ) {
        val current = _state.value
        var convId = (conversationId ?: current.conversationId)?.trim() ?: ""
        // A new conversation is only created when the caller allows it
        if (convId.isEmpty() && showUserBubble) {
            convId = createOracleConversationForAuspicious() ?: ""
        }
        if (convId.isEmpty()) {
            withContext(Dispatchers.Main.immediate) {
                _state.update {
                    it.copy(
                        isSending = false,
                        auspiciousStageProgressText = null,
                        errorMessage = app.getString(R.string.oracle_chat_error_create_conv_failed),
                    )
                }
            }
            return
        }

        val zoneId = ZoneId.systemDefault().id
        val request = AuspiciousDayPrefillResolution.buildCompleteRequest(convId, prefill, zoneId)
        val userContent = AuspiciousDayPrefillResolution.userRequestLine(prefill)
        // Captured once so every Stage event formats its text with the same window and profile
        // flag.
        val winStart = request.startDate
        val winEnd = request.endDate
        val applyProfile = request.applyProfile
        // The user line is saved on the server before its local bubble is shown. This `return`
        // leaves the whole pipeline, because `onFailure` is inline, so no stream is started.
        repository.appendOracleMessage(conversationId = convId, role = "user", content = userContent)
            .onFailure { e ->
                withContext(Dispatchers.Main.immediate) {
                    _state.update {
                        it.copy(
                            isSending = false,
                            auspiciousStageProgressText = null,
                            errorMessage = e.message ?: "append failed",
                        )
                    }
                }
                return
            }
        withContext(Dispatchers.Main.immediate) {
            insertLocalUserBubble(userContent)
        }

        var completeJson: String? = null
        var streamError: String? = null
        // Only Stage events touch the UI while streaming. If Complete or Error arrives more than
        // once, the last one is kept.
        repository.streamAuspiciousDayComplete(request).collect { ev ->
            when (ev) {
                is AuspiciousDayStreamEvent.Stage -> {
                    val text = auspiciousStageProgressText(
                        ev.name,
                        winStart,
                        winEnd,
                        applyProfile,
                    )
                    withContext(Dispatchers.Main.immediate) {
                        showAuspiciousStageProgress(text)
                    }
                }
                is AuspiciousDayStreamEvent.Complete -> completeJson = ev.assistantJson
                is AuspiciousDayStreamEvent.Error -> streamError = ev.message
                AuspiciousDayStreamEvent.Done -> Unit
            }
        }

        // Sending and progress flags are cleared before the outcome is checked, so the spinner
        // stops on every path that reaches here.
        withContext(Dispatchers.Main.immediate) {
            _state.update {
                it.copy(
                    isSending = false,
                    auspiciousStageProgressText = null,
                    lfmStartInProgress = false,
                )
            }

            // A stream error wins even if a Complete event also arrived, so no assistant bubble is
            // inserted then.
            streamError?.let { msg ->
                _state.update { it.copy(errorMessage = msg) }
                return@withContext
            }

            // A missing or blank body falls through to the parse-failed message.
            val body = completeJson
            if (!body.isNullOrBlank()) {
                insertAuspiciousDayAssistantAndFollowUp(convId, body)
                return@withContext
            }

            _state.update {
                it.copy(errorMessage = app.getString(R.string.auspicious_day_complete_parse_failed))
            }
        }
    }
}
