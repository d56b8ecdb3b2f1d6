package app.pelreria.ui.oracle

import android.app.Application
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.OracleMessageRowDto
import app.pelreria.data.repository.HistoryRepository
import app.pelreria.data.repository.OracleRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.AndroidViewModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.HashMath

class OracleChatViewModel(application: Application) : AndroidViewModel(application) {
    private var pendingOracleDivinationAnswers: OracleDivinationAnswerSnapshot? = null
    private val app = getApplication<PelreriaApplication>()
    private val repository = OracleRepository(app.tokenManager)
    private val historyRepository = HistoryRepository(app.tokenManager)

    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state

    private fun startOracleDivinationWithSnapshot(
        answers: Map<String, String>,
        customInputs: Map<String, String>,
        supplement: String?,
    ) {
        // Returns silently when there is no payload or conversation yet. The answer snapshot is
        // stored before the credit check, so it is kept even when that check stops the request.
        val payload = _state.value.oracleDivinationPayload ?: return
        val conversationId = _state.value.conversationId ?: return
        pendingOracleDivinationAnswers = OracleDivinationAnswerSnapshot(answers, customInputs, supplement)
        viewModelScope.launch {
            // A failed balance request counts as a balance of 0, so a network error opens the
            // insufficient-credits sheet instead of starting the reading.
            val balance = runCatching {
                historyRepository.getCreditBalance()
            }.getOrNull()?.data?.balance ?: 0
            // The reading needs 50 credits. The same number is reported as the requirement in both
            // insufficient-credits paths.
            if (balance < 50) {
                _state.update { current ->
                    current.copy(
                        showInsufficientCreditsSheet = true,
                        insufficientCreditsBalance = balance,
                        insufficientCreditsRequired = 50,
                    )
                }
                return@launch
            }
            _state.update { current ->
                current.copy(
                    isShowingLoadingSheet = true,
                    oracleRequestError = null,
                    oracleRequestFailed = false,
                )
            }
            val promptAnswers = buildOracleQuestionAnswerList(payload, answers, customInputs)
            val result = repository.createOracleDivinationReading(
                payload.summarizedQuery,
                promptAnswers,
                supplement,
                conversationId,
            )
            result.onSuccess { narrative ->
                _state.update { current ->
                    current.copy(
                        isShowingLoadingSheet = false,
                        showOracleResult = true,
                        oracleResultNarrative = narrative,
                    )
                }
            }.onFailure { error ->
                val message = error.message.orEmpty()
                // The error code follows the '|' separator; the text before it is shown to the user.
                if (message.substringAfter("|", "").trim().equals("INSUFFICIENT_CREDITS", ignoreCase = true)) {
                    // A server-side credit refusal reports the balance fetched before the request;
                    // it is not fetched again.
                    _state.update { current ->
                        current.copy(
                            isShowingLoadingSheet = false,
                            showInsufficientCreditsSheet = true,
                            insufficientCreditsBalance = balance,
                            insufficientCreditsRequired = 50,
                        )
                    }
                } else {
                    // Without a '|' separator the whole message is shown, e.g. "Timeout|NET" shows
                    // "Timeout" and "Timeout" shows "Timeout".
                    val display = message.substringBefore('|')
                    _state.update { current ->
                        current.copy(
                            oracleRequestError = app.getString(R.string.chat_create_divination_failed, display),
                            isShowingLoadingSheet = false,
                            oracleRequestFailed = true,
                        )
                    }
                }
            }
        }
    }

    private fun toChatRows(dto: OracleMessageRowDto): List<OracleChatRow> {
        // Rows with any other role are dropped entirely.
        val mappedRole = when (dto.role) {
            "user" -> OracleChatRowRole.User
            "assistant" -> OracleChatRowRole.Assistant
            "system" -> OracleChatRowRole.System
            "tool" -> OracleChatRowRole.Tool
            else -> return emptyList()
        }
        // Assistant rows with blank content are kept because their tool calls can still add rows.
        if (dto.content.isNullOrBlank() && mappedRole != OracleChatRowRole.Assistant) {
            return emptyList()
        }

        val type = detectMessageType(mappedRole, dto.content.orEmpty())
        // A system text message whose JSON body has "__type" set to "quick_lot_card" is hidden.
        // Content that is not a JSON object parses to null and the row stays.
        if (mappedRole == OracleChatRowRole.System && type is OracleChatMessageType.Text) {
            val embeddedType = runCatching {
                // content is non-null here because blank content for non-assistant roles returned
                // earlier.
                Json.parseToJsonElement(dto.content!!.trim()).jsonObject["__type"]
                    ?.jsonPrimitive?.contentOrNull
            }.getOrNull()
            if (embeddedType == "quick_lot_card") {
                return emptyList()
            }
        }
        // A system quick-lot card is shown as an assistant row with empty content.
        if (type is OracleChatMessageType.QuickLotCard && mappedRole == OracleChatRowRole.System) {
            return listOf(
                OracleChatRow(
                    id = dto.id ?: HashMath.randomId(),
                    role = OracleChatRowRole.Assistant,
                    content = "",
                    type = type,
                ),
            )
        }
        val row = OracleChatRow(
            id = dto.id ?: HashMath.randomId(),
            role = mappedRole,
            content = if (type is OracleChatMessageType.Text) dto.content.orEmpty() else "",
            type = type,
        )
        // Only assistant rows expand tool calls into extra rows.
        if (mappedRole != OracleChatRowRole.Assistant) return listOf(row)
        return listOf(row) + extractProfileDestinyRowsFromToolCalls(
            toolCalls = dto.toolCalls,
            fallbackRowId = dto.id.orEmpty(),
        )
    }

    /**
     * Copies the entries into a new map, so edits to the result leave the receiver unchanged.
     */
    private fun JsonObject.toMutableMap(): MutableMap<String, JsonElement> {
        val map = mutableMapOf<String, JsonElement>()
        forEach { (key, value) ->
            map[key] = value
        }
        return map
    }

    /**
     * Resets both the picture-divination and quick-lot pending tool state, and sets both entry
     * sources back to ModelTool.
     */
    private fun OracleChatUiState.withPendingModelToolBottomEntriesClearedOnUserSend(): OracleChatUiState = copy(
        isShowingPictureDivinationResultSheet = false,
        pendingModelToolCallId = null,
        pendingModelToolName = null,
        pendingPictureDivinationToolCall = null,
        showPictureDivinationSelection = false,
        pictureDivinationEntrySource = PictureDivinationEntrySource.ModelTool,
        showPictureDivinationParamSheet = false,
        pendingQuickLotToolCall = null,
        showQuickLotSelection = false,
        quickLotEntrySource = QuickLotEntrySource.ModelTool,
        showQuickLotParamSheet = false,
        isShowingQuickLotResultSheet = false,
    )

    /**
     * Indices 1 to 6 have their own labels. Any other index uses the format string, e.g. 7.
     */
    private fun yaoPositionLabel(yaoIndex: Int): String = when (yaoIndex) {
        1 -> app.getString(R.string.chat_yao_1)
        2 -> app.getString(R.string.chat_yao_2)
        3 -> app.getString(R.string.chat_yao_3)
        4 -> app.getString(R.string.chat_yao_4)
        5 -> app.getString(R.string.chat_yao_5)
        6 -> app.getString(R.string.chat_yao_6)
        else -> app.getString(R.string.chat_yao_position_format, yaoIndex)
    }

    // ── Associate sheet ─────────────────────────────────────────────────────

    fun clearAssociateDraftPersonsAndApply() {
        viewModelScope.launch {
            // The draft set is emptied before persisting and diffing, so both later steps see the
            // cleared set.
            _state.update { it.copy(associateDraftPersonIds = emptySet()) }
            persistOracleAssociateDrafts()
            handleAssociateSheetDiffSystemMessages()
        }
    }

    fun clearAssociateDraftReportsAndApply() {
        viewModelScope.launch {
            _state.update { it.copy(associateDraftReportIds = emptySet()) }
            persistOracleAssociateDrafts()
            handleAssociateSheetDiffSystemMessages()
        }
    }

    fun clearChatError() {
        // Clears both the chat error and the oracle request error together.
        _state.update {
            it.copy(
                chatError = null,
                oracleRequestError = null,
            )
        }
    }

    fun clearDailyLimit() {
        _state.update {
            it.copy(
                dailyLimitSheet = null,
            )
        }
    }
}
