package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.data.remote.dto.DivinationResultDto
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OracleChatViewModel : ViewModel() {

    private var pendingOracleDivinationAnswers: OracleDivinationAnswerSnapshot? = null

    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state

    fun onInputChange(text: String) {
        _state.update { it.copy(input = text) }
    }

    /**
     * The branches are checked in a fixed order, so only the first pending failure is retried per
     * call: picture divination, then the last failed message, then interpretation, then creation.
     */
    fun onOracleChatErrorRetry() {
        val s = state.value
        when {
            s.pictureDivinationFailed != null -> {
                _state.update { it.copy(error = null, pictureDivinationFailed = null) }
                // This uses the value from the snapshot taken before the state was cleared; the
                // current state no longer holds it.
                retryPictureDivinationAfterFailure(s.pictureDivinationFailed)
            }
            s.lastFailedText != null -> retryLastFailedMessage()
            s.oracleDivinationInterpretationFailedReadingId != null -> {
                val readingId = s.oracleDivinationInterpretationFailedReadingId
                _state.update { it.copy(error = null, oracleDivinationInterpretationFailedReadingId = null) }
                // The random suffix gives each retry its own loading row id, so repeated retries
                // for the same reading never share an id.
                val loadId = "divination_loading_${readingId}_retry_${UUID.randomUUID()}"
                _state.update {
                    it.copy(
                        rows = it.rows + OracleChatRow(
                            id = loadId,
                            role = OracleChatRowRole.Assistant,
                            markdown = "",
                            messageType = OracleChatMessageType.DivinationLoading(45),
                            isStreaming = false,
                        ),
                    )
                }
                viewModelScope.launch {
                    // This reads the conversation from the snapshot taken before the retry. With
                    // no conversation, nothing is requested.
                    val cid = s.conversationId ?: return@launch
                    runOracleGenerateReportPipeline(
                        readingId = readingId,
                        loadingRowId = loadId,
                        conversationId = cid,
                        activePersonIds = s.activePersonIds,
                        activeReportIds = s.activeReportIds.toSet(),
                        assistantParentMessageIdForInsert = null,
                    )
                }
            }
            s.oracleDivinationCreateFailed -> {
                // Only the error state is cleared; no request is sent again here.
                _state.update { it.copy(error = null, oracleDivinationCreateFailed = false) }
            }
            else -> clearChatError()
        }
    }

    /**
     * All four values must be present, or this call changes nothing.
     */
    fun onOracleDivinationInteractiveComplete(finalResult: DivinationResultDto) {
        val payload = state.value.oracleDivinationPayload ?: return
        val readingId = state.value.oracleDivinationReadingId ?: return
        val pendingAnswers = pendingOracleDivinationAnswers ?: return
        val conversationId = state.value.conversationId ?: return
        val personIds = state.value.activePersonIds
        val reportIds = state.value.activeReportIds.toSet()
        // Clearing the payload and pending answers before launching makes a second completion call
        // return early, so the insertion runs only once per divination.
        _state.update {
            it.copy(
                oracleDivinationPayload = null,
                oracleDivinationActive = false,
                oracleDivinationReadingId = null,
                oracleDivinationQuestionAnswers = emptyList(),
                oracleDivinationOptionAnswers = emptyList(),
                oracleDivinationCustomAnswer = "",
            )
        }
        pendingOracleDivinationAnswers = null
        viewModelScope.launch {
            runOraclePostDivinationInsertion(
                conversationId = conversationId,
                readingId = readingId,
                payload = payload,
                answerSnapshot = pendingAnswers,
                finalResult = finalResult,
                personIds = personIds,
                reportIds = reportIds,
            )
        }
    }
}
