package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.OracleMessageRowDto
import app.pelreria.data.repository.DivinationFlowRepository
import app.pelreria.data.repository.DivineOutcome
import app.pelreria.data.repository.ImageDivinationRepository
import app.pelreria.data.repository.OracleRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Holds the oracle chat state and rebuilds pending divination tool calls from message history.
 */
class OracleChatViewModel(
    private val app: PelreriaApplication,
    private val repository: OracleRepository,
    private val divinationFlowRepository: DivinationFlowRepository,
    private val imageDivinationRepository: ImageDivinationRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    // Polls until the report has an opening; gives up with an error after all attempts.
    private suspend fun pollOracleAnswerReport(conversationId: String): CompleteReportDto {
        // Sixty attempts two seconds apart give roughly two minutes of waiting, plus each
        // request's own time; the delay also runs after the last failed attempt.
        val maxAttempts = 60
        val intervalMillis = 2_000L
        repeat(maxAttempts) {
            val response = divinationFlowRepository.getAnswerReport(conversationId)
            val dto = response.data
            // A failed response, missing data or a blank opening all count as not ready yet, so
            // polling continues.
            if (response.success && dto != null && !dto.opening.isNullOrBlank()) {
                return dto
            }
            delay(intervalMillis)
        }
        // error() throws IllegalStateException carrying the localized timeout message, which is
        // what the caller sees as the failure.
        error(app.getString(R.string.oracle_chat_report_poll_timeout))
    }

    private fun restoreOracleDivinationFromHistory(rows: List<OracleMessageRowDto>): OracleChatDivinationPayload? {
        // Only the most recent assistant row is checked; earlier rows are ignored even when that
        // row has no tool calls.
        val assistantTools = rows.lastOrNull { it.role == "assistant" }?.toolCalls ?: return null
        for (toolJson in assistantTools) {
            // Entries that are not JSON objects, or that lack a function or name, are skipped
            // instead of ending the restore.
            val obj = runCatching { toolJson.jsonObject }.getOrNull() ?: continue
            val function = obj["function"] ?: continue
            val fnName = function.jsonObject["name"]?.jsonPrimitive?.contentOrNull ?: continue
            if (fnName != "trigger_liuyao_divination") continue
            val args = function.jsonObject["arguments"] ?: continue
            // Arguments come either as an object or as a JSON-encoded string.
            val argsObj = when (args) {
                is JsonObject -> args
                else -> {
                    val raw = args.jsonPrimitive.contentOrNull ?: continue
                    runCatching { Json.parseToJsonElement(raw).jsonObject }.getOrNull() ?: continue
                }
            }
            // The first call with this name decides the result; later calls in the same row are
            // not examined.
            return parseOracleLiuyaoPayload(argsObj)
        }
        return null
    }

    private fun restoreOraclePictureDivinationFromHistory(rows: List<OracleMessageRowDto>): OraclePictureDivinationPayload? {
        val assistantTools = rows.lastOrNull { it.role == "assistant" }?.toolCalls ?: return null
        for (toolJson in assistantTools) {
            val obj = runCatching { toolJson.jsonObject }.getOrNull() ?: continue
            val function = obj["function"] ?: continue
            val fnName = function.jsonObject["name"]?.jsonPrimitive?.contentOrNull ?: continue
            if (fnName != "trigger_picture_divination") continue
            val args = function.jsonObject["arguments"] ?: continue
            val argsObj = when (args) {
                is JsonObject -> args
                else -> {
                    val raw = args.jsonPrimitive.contentOrNull ?: continue
                    runCatching { Json.parseToJsonElement(raw).jsonObject }.getOrNull() ?: continue
                }
            }
            return parseOraclePictureDivinationPayload(argsObj)
        }
        return null
    }

    private fun restoreOracleQuickLotFromHistory(rows: List<OracleMessageRowDto>): QuickLotToolPayload? {
        val assistantTools = rows.lastOrNull { it.role == "assistant" }?.toolCalls ?: return null
        for (toolJson in assistantTools) {
            val obj = runCatching { toolJson.jsonObject }.getOrNull() ?: continue
            val function = obj["function"] ?: continue
            val fnName = function.jsonObject["name"]?.jsonPrimitive?.contentOrNull ?: continue
            if (fnName != "trigger_quick_lot_divination") continue
            val args = function.jsonObject["arguments"] ?: continue
            val argsObj = when (args) {
                is JsonObject -> args
                else -> {
                    val raw = args.jsonPrimitive.contentOrNull ?: continue
                    runCatching { Json.parseToJsonElement(raw).jsonObject }.getOrNull() ?: continue
                }
            }
            // A missing or null question becomes an empty string and still yields a payload.
            val question = argsObj["inquiry_question"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
            return QuickLotToolPayload(question)
        }
        return null
    }

    private fun retryPictureDivinationAfterFailure(failed: OraclePictureDivinationFailed) {
        viewModelScope.launch {
            // With no conversation id there is nothing to reload afterwards, so the retry is not
            // attempted.
            val conversationId = _state.value.conversationId ?: return@launch
            // On success the history is reloaded, so the result shown comes from the server's
            // messages.
            when (val out = imageDivinationRepository.divineImage(failed.imagedivId, failed.inquiryQuestion)) {
                is DivineOutcome.Success -> loadHistory(conversationId)
                is DivineOutcome.InsufficientCredits ->
                    _state.update {
                        // The failed request is kept with the credit figures, so its image id and
                        // question stay available in state.
                        it.copy(
                            showInsufficientCreditsDialog = true,
                            currentBalance = out.currentBalance,
                            creditsNeeded = out.requiredCredits,
                            pictureDivinationFailed = failed,
                        )
                    }

                is DivineOutcome.Error ->
                    _state.update {
                        it.copy(
                            error = app.getString(R.string.chat_picture_divination_failed, out.message),
                        )
                    }
            }
        }
    }

}
