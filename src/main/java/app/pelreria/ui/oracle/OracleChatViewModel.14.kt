package app.pelreria.ui.oracle

import android.app.Application
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.OracleChatMessageItemDto
import app.pelreria.data.repository.OracleRepository
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OracleChatViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The cast assumes the application class is PelreriaApplication and throws ClassCastException
     * under any other Application.
     */
    private val app = app as PelreriaApplication
    private val repository = OracleRepository(this.app.accessTokenProvider)
    private val _state = MutableStateFlow(OracleChatUiState())

    /**
     * Holds the one active stream. Each send cancels it before launching, so at most one stream
     * writes into _state at a time.
     */
    private var streamJob: Job? = null

    // Drops segments that name inauspicious factors and shortens segments starting with "宜含" to "宜".
    private fun sanitizeAuspiciousReason(raw: String): String {
        // Segments match by substring, not equality. For example, "宜含嫁娶 · 冲日支 · 吉" becomes "宜 ·
        // 吉": the middle part is dropped and the first is shortened.
        val banned = listOf("忌命中", "时辰黑道", "全局凶煞", "命盘·日支", "冲日支", "凶煞·")
        // The split is on " · " with its spaces, so a bare "·" without spaces stays inside one
        // segment. Empty input yields one empty part, which is filtered out, giving "".
        return raw.split(" · ")
            .map { it.trim() }
            .filter { part -> part.isNotEmpty() && banned.none { b -> b in part } }
            .map { part -> if (part.startsWith("宜含")) "宜" else part }
            .joinToString(" · ")
    }

    /**
     * Prefers the slot's own reason. The hour-layer segments of rawNongli are used only when that
     * reason is blank, including whitespace-only.
     */
    private fun sanitizedHourOnlyReasonForSlot(slotReason: String, rawNongli: String): String {
        val r = slotReason.trim()
        if (r.isNotEmpty()) return sanitizeAuspiciousReason(r)
        return sanitizeAuspiciousReason(hourLayerSegments(rawNongli).joinToString(" · "))
    }

    private fun sendAuspiciousFollowUpStream(conversationId: String, systemText: String) {
        val userPrompt = app.getString(R.string.oracle_chat_auspicious_followup_user)
        // Cancelling the previous stream ends it with CancellationException. onCompletion skips
        // that, so a replaced stream never shows the send-failed error.
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            _state.update { it.copy(isStreaming = true, error = null, streamBuffer = "") }
            // The system text goes before the user prompt, so the request carries the instruction
            // ahead of the follow-up question.
            val payload = listOf(
                OracleChatMessageItemDto(role = "system", content = systemText),
                OracleChatMessageItemDto(role = "user", content = userPrompt),
            )
            try {
                // onCompletion only reports failures. isStreaming and streamBuffer are reset in
                // the finally block, which also runs on cancellation.
                repository.streamOracleChat(conversationId, payload)
                    .onCompletion { cause ->
                        if (cause != null && cause !is CancellationException) {
                            _state.update {
                                it.copy(
                                    isSending = false,
                                    error = app.getString(R.string.oracle_chat_error_send_failed),
                                )
                            }
                        }
                    }
                    .collect { event ->
                        when (event) {
                            is OracleChatStreamEvent.Started ->
                                _state.update { s -> s.copy(sessionUuid = event.sessionUuid, assistantRowId = event.messageId) }
                            is OracleChatStreamEvent.StreamReset ->
                                _state.update { s -> s.copy(streamBuffer = "", streamThinking = "") }
                            is OracleChatStreamEvent.Thinking ->
                                _state.update { s -> s.copy(streamThinking = event.text) }
                            is OracleChatStreamEvent.Delta ->
                                _state.update { s -> s.copy(streamBuffer = event.fullSoFar, streamThinking = "") }
                            is OracleChatStreamEvent.Completed -> {
                                // "stream" is the fallback when no Started event supplied a
                                // message id before Completed.
                                val id = _state.value.assistantRowId ?: "stream"
                                val assistant = OracleChatMessageRow(
                                    stableId = id,
                                    role = "assistant",
                                    content = event.content,
                                    intent = event.intent,
                                    factsRefs = event.factsRefs,
                                    thinking = event.thinking,
                                    reportMarkdown = null,
                                )
                                // The final row is appended and all transient stream fields are
                                // cleared in one update, so observers never see the streamed text
                                // and the finished row together.
                                _state.update { s ->
                                    s.copy(
                                        rows = s.rows + assistant,
                                        streamBuffer = "",
                                        streamThinking = "",
                                        isStreaming = false,
                                        isSending = false,
                                        error = null,
                                        assistantRowId = null,
                                    )
                                }
                            }
                            is OracleChatStreamEvent.Fail ->
                                _state.update { s -> s.copy(isStreaming = false, isSending = false, error = event.message) }
                        }
                    }
            } finally {
                // Runs on every exit: completion, Fail, error or cancellation. This way the
                // in-progress text never outlives the stream. assistantRowId is not cleared here.
                _state.update { it.copy(streamBuffer = "", isStreaming = false) }
            }
        }
    }

    private fun sendOracleReportFollowUpStream(conversationId: String, systemMessageText: String) {
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            _state.update { it.copy(isStreaming = true, error = null, streamBuffer = "") }
            val payload = listOf(
                OracleChatMessageItemDto(role = "system", content = systemMessageText),
            )
            try {
                repository.streamOracleChat(conversationId, payload)
                    .onCompletion { cause ->
                        if (cause != null && cause !is CancellationException) {
                            _state.update {
                                it.copy(
                                    isSending = false,
                                    error = app.getString(R.string.oracle_chat_error_send_failed),
                                )
                            }
                        }
                    }
                    .collect { event ->
                        when (event) {
                            is OracleChatStreamEvent.Started ->
                                _state.update { s -> s.copy(sessionUuid = event.sessionUuid, assistantRowId = event.messageId) }
                            is OracleChatStreamEvent.StreamReset ->
                                _state.update { s -> s.copy(streamBuffer = "", streamThinking = "") }
                            is OracleChatStreamEvent.Thinking ->
                                _state.update { s -> s.copy(streamThinking = event.text) }
                            is OracleChatStreamEvent.Delta ->
                                _state.update { s -> s.copy(streamBuffer = event.fullSoFar, streamThinking = "") }
                            is OracleChatStreamEvent.Completed -> {
                                val id = _state.value.assistantRowId ?: "stream"
                                val assistant = OracleChatMessageRow(
                                    stableId = id,
                                    role = "assistant",
                                    content = event.content,
                                    intent = event.intent,
                                    factsRefs = event.factsRefs,
                                    thinking = event.thinking,
                                    reportMarkdown = null,
                                )
                                _state.update { s ->
                                    s.copy(
                                        rows = s.rows + assistant,
                                        streamBuffer = "",
                                        streamThinking = "",
                                        isStreaming = false,
                                        isSending = false,
                                        error = null,
                                        assistantRowId = null,
                                    )
                                }
                            }
                            is OracleChatStreamEvent.Fail ->
                                _state.update { s -> s.copy(isStreaming = false, isSending = false, error = event.message) }
                        }
                    }
            } finally {
                _state.update { it.copy(streamBuffer = "", isStreaming = false) }
            }
        }
    }

    private fun sendQuickLotFollowUpStream(conversationId: String) {
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            _state.update { it.copy(isStreaming = true, error = null, streamBuffer = "") }
            try {
                // Sends an empty message list. The request is driven by the conversation id and
                // the third argument alone.
                repository.streamOracleChat(conversationId, emptyList(), true)
                    .onCompletion { cause ->
                        if (cause != null && cause !is CancellationException) {
                            _state.update {
                                it.copy(
                                    isSending = false,
                                    error = app.getString(R.string.oracle_chat_error_send_failed),
                                )
                            }
                        }
                    }
                    .collect { event ->
                        when (event) {
                            is OracleChatStreamEvent.Started ->
                                _state.update { s -> s.copy(sessionUuid = event.sessionUuid, assistantRowId = event.messageId) }
                            is OracleChatStreamEvent.StreamReset ->
                                _state.update { s -> s.copy(streamBuffer = "", streamThinking = "") }
                            is OracleChatStreamEvent.Thinking ->
                                _state.update { s -> s.copy(streamThinking = event.text) }
                            is OracleChatStreamEvent.Delta ->
                                _state.update { s -> s.copy(streamBuffer = event.fullSoFar, streamThinking = "") }
                            is OracleChatStreamEvent.Completed -> {
                                val id = _state.value.assistantRowId ?: "stream"
                                val assistant = OracleChatMessageRow(
                                    stableId = id,
                                    role = "assistant",
                                    content = event.content,
                                    intent = event.intent,
                                    factsRefs = event.factsRefs,
                                    thinking = event.thinking,
                                    reportMarkdown = null,
                                )
                                _state.update { s ->
                                    s.copy(
                                        rows = s.rows + assistant,
                                        streamBuffer = "",
                                        streamThinking = "",
                                        isStreaming = false,
                                        isSending = false,
                                        error = null,
                                        assistantRowId = null,
                                    )
                                }
                            }
                            is OracleChatStreamEvent.Fail ->
                                _state.update { s -> s.copy(isStreaming = false, isSending = false, error = event.message) }
                        }
                    }
            } finally {
                // Unlike the other two streams, this one also drops assistantRowId, so a stream
                // that ends without Completed leaves no id behind.
                _state.update { it.copy(streamBuffer = "", isStreaming = false, assistantRowId = null) }
            }
        }
    }

    /**
     * Removes every row whose stableId is in optimisticIds and sets an error in the same update.
     * The throwable's message is used when present. A null throwable or a null message falls back
     * to the generic send-failed text.
     */
    private fun rollbackOnAppendFailure(
        vm: OracleChatViewModel,
        optimisticIds: Set<String>,
        throwable: Throwable?,
    ) {
        vm._state.update { s ->
            s.copy(
                error = throwable?.message ?: vm.app.getString(R.string.oracle_chat_error_send_failed),
                rows = s.rows.filterNot { row -> row.stableId in optimisticIds },
            )
        }
    }
}
