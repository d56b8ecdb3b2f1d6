package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.repository.OracleRepository
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.HashMath

class OracleChatViewModel : ViewModel() {

    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    private fun formatOracleFactCapsuleTime(iso: String?): String {
        if (iso.isNullOrBlank()) return ""
        return try {
            val dt = OffsetDateTime.parse(iso)
            val fmt = DateTimeFormatter.ofPattern("M月d日  HH:mm", Locale.CHINA)
            // The parsed instant is shown in the device zone, so the result can differ from the
            // clock time written in the input.
            dt.atZoneSameInstant(ZoneId.systemDefault()).format(fmt)
        } catch (_: Exception) {
            // Unparseable input is returned unchanged rather than blank.
            iso
        }
    }

    private val app: PelreriaApplication = PelreriaApplication.instance

    private val repository: OracleRepository =
        OracleRepository(apiClient = app.apiClient, db = app.db)


    private suspend fun handleAssociateSheetDiffSystemMessages() {
        val value = _state.value
        // Without a conversation the snapshots are left as they are.
        val convId = value.conversationId ?: return
        val sep = app.getString(R.string.chat_list_separator)
        val nicks = value.relationshipNicknamesById
        // Nicknames are cut to their first four characters
        fun namesForIds(ids: Set<String>): List<String> {
            return ids.mapNotNull { id ->
                nicks[id]?.let { n -> if (n.length > 4) n.take(4) else n }
            }
        }
        val sheetPersonIds = value.activePersonIds.toSet()
        val sheetReportIds = value.activeReportIds.toSet()
        // Diff against the snapshot, e.g. snapshot {a, b} and active {b, c} give added {c} and
        // removed {a}.
        val addedPersonIds = sheetPersonIds - value.snapshotPersonIds
        val removedPersonIds = value.snapshotPersonIds - sheetPersonIds
        val addedReportCount = (sheetReportIds - value.snapshotReportIds).size
        val removedReportCount = (value.snapshotReportIds - sheetReportIds).size
        if (addedPersonIds.isNotEmpty() || addedReportCount > 0) {
            val parts = mutableListOf<String>()
            // Ids with no nickname add no name to the message.
            parts.addAll(namesForIds(addedPersonIds))
            if (addedReportCount > 0) parts.add(app.getString(R.string.chat_reports_count_format, addedReportCount))
            val text = app.getString(R.string.chat_associated_reports, parts.joinToString(sep))
            // Each message is shown in the rows and then persisted as a system message in the same
            // conversation.
            _state.update { it.copy(rows = it.rows + OracleChatRow(HashMath.newId(), OracleChatRowRole.System, text)) }
            repository.appendOracleMessage(convId, "system", text)
        }
        if (removedPersonIds.isNotEmpty() || removedReportCount > 0) {
            val parts = mutableListOf<String>()
            parts.addAll(namesForIds(removedPersonIds))
            if (removedReportCount > 0) parts.add(app.getString(R.string.chat_reports_count_format, removedReportCount))
            val text = app.getString(R.string.chat_disassociated_reports, parts.joinToString(sep))
            _state.update { it.copy(rows = it.rows + OracleChatRow(HashMath.newId(), OracleChatRowRole.System, text)) }
            repository.appendOracleMessage(convId, "system", text)
        }
        // Snapshots are cleared after both messages, so a second call without a new snapshot
        // treats every active id as added.
        _state.update {
            it.copy(
                snapshotPersonIds = emptySet(),
                snapshotReportIds = emptySet(),
            )
        }

    }

    /**
     * Only the first tool call that is recognised and parses is acted on; each handled branch
     * returns, so later calls in the same array are ignored.
     */
    private fun handleToolCalls(jsonStr: String) {
        // Malformed JSON, a non-object root or a missing tool_calls array is ignored without
        // changing state.
        val root = runCatching { Json.parseToJsonElement(jsonStr).jsonObject }.getOrNull() ?: return
        val toolCalls = root["tool_calls"]?.jsonArray ?: return

        for (tc in toolCalls) {
            val obj = runCatching { tc.jsonObject }.getOrNull() ?: continue
            val fnName = obj["function"]?.jsonObject?.get("name")?.jsonPrimitive?.contentOrNull ?: continue
            val argsStr = obj["function"]?.jsonObject?.get("arguments") ?: continue

            // Arguments come either as an object or as a JSON-encoded string
            val args = when (argsStr) {
                is JsonObject -> argsStr
                else -> run {
                    val str = argsStr.jsonPrimitive.contentOrNull ?: return@run null
                    runCatching { Json.parseToJsonElement(str).jsonObject }.getOrNull()
                } ?: continue
            }

            when (fnName) {
                "trigger_liuyao_divination" -> {
                    val payload = parseOracleLiuyaoPayload(args) ?: continue
                    // Coin tosses, line values and status text are reset so a new divination never
                    // shows values from a previous one.
                    _state.update { s ->
                        s.copy(
                            auspiciousDayFlowWaitingProgress = null,
                            liuyaoPayload = payload,
                            liuyaoCoinTosses = emptyMap(),
                            liuyaoLineValues = emptyMap(),
                            liuyaoStatusText = "",
                        )
                    }
                    return
                }
                "trigger_picture_divination" -> {
                    val payload = parseOraclePictureDivinationPayload(args) ?: continue
                    _state.update { s ->
                        s.copy(
                            auspiciousDayFlowWaitingProgress = null,
                            picturePayload = payload,
                        )
                    }
                    return
                }
                "trigger_quick_lot_divination" -> {
                    // A missing inquiry becomes an empty string; the quick lot still opens.
                    val inquiry = args["inquiry_question"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
                    _state.update { s ->
                        s.copy(
                            auspiciousDayFlowWaitingProgress = null,
                            quickLotToolPayload = QuickLotToolPayload(inquiryQuestion = inquiry),
                            quickLotEntrySource = QuickLotEntrySource.ModelTool,
                        )
                    }
                    return
                }
                "open_auspicious_day_sheet",
                "request_auspicious_day_flow",
                -> {
                // A null merge moves on to the next tool call instead of opening the sheet.
                val merged = mergedAuspiciousSheetPrefill(args) ?: continue
                // skip_sheet may arrive as a JSON boolean or as the string "true"
                val skipSheet = args["skip_sheet"]?.jsonPrimitive?.booleanOrNull == true ||
                    args["skip_sheet"]?.jsonPrimitive?.contentOrNull == "true"
                val narrative = AuspiciousDayPrefillResolution.narrativeString(merged)
                val conv = _state.value.conversationId
                // The sheet is skipped only when the model asked for it, the merged prefill yields
                // a narrative and a conversation exists; otherwise the sheet opens prefilled.
                if (skipSheet && narrative.isNotEmpty() && !conv.isNullOrBlank()) {
                    _state.update { s ->
                        s.copy(
                            auspiciousDayModelPrefill = null,
                        )
                    }
                    startAuspiciousDaySkipSheetComplete(merged, conv)
                    return
                }
                val waitingProgress = auspiciousDayFlowWaitingProgressText(merged)
                _state.update { s ->
                    s.copy(
                        auspiciousDayFlowWaitingProgress = waitingProgress,
                        auspiciousDayModelPrefill = merged,
                    )
                }
                return
            }
                "show_profile_destiny_card" -> {
                    _state.update { s ->
                        val newRows = s.rows.toMutableList()
                        var streamingText = s.streamingAssistantText
                        // Flush any partial assistant text before the card
                        if (streamingText.trim().isNotEmpty()) {
                            newRows.add(OracleChatRow(HashMath.newId(), OracleChatRowRole.Assistant, streamingText, isStreaming = false))
                            streamingText = ""
                        }
                        val (pid, at) = parseShowProfileDestinyArgs(args, s.activePersonIds)
                        newRows.add(
                            OracleChatRow(
                                id = HashMath.newId(),
                                role = OracleChatRowRole.Tool,
                                text = "",
                                type = OracleChatMessageType.ProfileDestinyCard(pid, at),
                            ),
                        )
                        s.copy(
                            rows = newRows,
                            streamingAssistantText = streamingText,
                            auspiciousDayFlowWaitingProgress = null,
                        )
                    }
                    return
                }
            }
        }
    }

    private fun hourLayerSegments(hourChartTime: String): List<String> {
        val t = hourChartTime.trim()
        if (t.isEmpty()) return emptyList()
        // Keep segments naming a 时辰, or short ones ending in 时
        return t.split(" · ").map { it.trim() }.filter { it.isNotEmpty() }
            .filter { seg ->
                seg.contains("时辰") || (seg.endsWith("时") && seg.length <= 8)
            }
    }
}
