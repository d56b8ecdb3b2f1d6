package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import app.pelreria.data.local.OracleSessionStore
import app.pelreria.data.remote.dto.OracleContextRefsDto
import app.pelreria.data.repository.OracleRepository
import app.pelreria.data.repository.OracleStreamEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class OracleChatViewModel(
    private val repository: OracleRepository,
    private val sessionStore: OracleSessionStore,
) : ViewModel() {

    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    private var historyLoadJob: Job? = null

    internal fun buildToolProgressText(executing: OracleStreamEvent.ToolExecuting): String {
        val q = executing.gregorianQuery
        val g = executing.gender
        // Gender values other than "male" and "female" give no label and are left out of the
        // progress text.
        val genderLabel = when (g) {
            "male" -> "男"
            "female" -> "女"
            else -> null
        }

        return when {
            executing.toolName == "compute_bazi_detail" ->
                if (q.isNullOrEmpty()) "正在计算命理细节…" else "正在计算命理细节：$q"
            executing.toolName == "analyze_bazi_couple" ->
                "正在合盘分析…"
            executing.toolName == "analyze_bazi_person_luck" ->
                "正在分析人与运…"
            executing.toolName.contains("lunar") ->
                if (q.isNullOrEmpty()) "正在查询农历…" else "正在查询农历：$q"
            executing.toolName.contains("destiny") ||
            (executing.toolName.contains("bazi") && executing.toolName != "compute_bazi_detail" && executing.toolName != "analyze_bazi_couple" && executing.toolName != "analyze_bazi_person_luck") -> {
                // Nulls are dropped before joining, so with query "X" and gender "male" this gives
                // "正在排盘中：X 男". With neither, it falls back to the ellipsis text.
                val parts = listOfNotNull(q, genderLabel).joinToString(" ")
                if (parts.isNotEmpty()) "正在排盘中：$parts" else "正在排盘中…"
            }
            executing.toolName.contains("auspicious") ||
            executing.toolName.contains("择日") ->
                "正在推算吉时…"
            else -> "正在处理…"
        }
    }

    private fun cancelHistoryLoad() {
        historyLoadJob?.cancel()
        historyLoadJob = null
    }

    /** Creates a conversation for the auspicious-day flow and stores its id as the last conversation. */
    private suspend fun createOracleConversationForAuspicious(): String? {
        val s = _state.value
        val refs = OracleContextRefsDto(
            personIds = s.activePersonIds.ifEmpty { null },
            readingIds = s.activeReportIds.ifEmpty { null },
        )
        // If creation fails, null is returned and neither the session store nor the state is
        // touched.
        val id = repository.createConversation(refs).getOrNull()?.id ?: return null
        sessionStore.lastConversationId = id
        // The stored id is written before the state update, which runs on the main dispatcher.
        withContext(Dispatchers.Main.immediate) {
            _state.update { it.copy(conversationId = id, isLoadingHistory = false) }
        }
        return id
    }

    private fun detectAssistantMessageType(json: JsonObject): OracleChatMessageType {
        val format = json["format"]?.jsonPrimitive?.contentOrNull
        if (format == "auspicious_day_v1") return parseAuspiciousDayBubble(json)
        if (format == "auspicious_score_day_v1") return parseAuspiciousScoreDayBubble(json)
        val topSuccess = json["success"]?.jsonPrimitive?.booleanOrNull
        // A missing "success" counts as success. Only an explicit false stops a top-level
        // "score_day" from being shown as a score-day bubble.
        if (topSuccess != false && json.containsKey("score_day")) {
            return parseAuspiciousScoreDayBubble(json)
        }
        val wrap = json["result"]?.jsonObject ?: return OracleChatMessageType.Text
        // A nested result carrying "preview" is not treated as a score day. If the parser returns
        // null, the message falls back to plain text.
        if (wrap.containsKey("score_day") && !wrap.containsKey("preview")) {
            val sc = OracleAuspiciousScoreDayParser.parse(wrap) ?: return OracleChatMessageType.Text
            return OracleChatMessageType.AuspiciousScoreDayBubble(sc)
        }
        return OracleChatMessageType.Text
    }

    private fun detectMessageType(role: OracleChatRowRole, content: String): OracleChatMessageType {
        if (content.isBlank()) return OracleChatMessageType.Text
        val trimmed = content.trim()
        // Only text starting with "{" is parsed. Malformed JSON and non-object roots throw and are
        // caught below as Text.
        if (!trimmed.startsWith("{")) return OracleChatMessageType.Text
        return try {
            val json = Json.parseToJsonElement(trimmed).jsonObject
            when (role) {
                OracleChatRowRole.Assistant -> detectAssistantMessageType(json)
                OracleChatRowRole.Tool -> detectToolMessageType(json)
                OracleChatRowRole.System -> detectSystemMessageType(json, trimmed)
                else -> OracleChatMessageType.Text
            }
        } catch (_: Exception) {
            OracleChatMessageType.Text
        }
    }

    /**
     * Unknown or missing "__type" values render as plain text.
     */
    private fun detectSystemMessageType(json: JsonObject, content: String): OracleChatMessageType =
        when (json["__type"]?.jsonPrimitive?.contentOrNull) {
            "report_card" -> OracleChatMessageType.ReportCard(
                reading_id = json["readingId"]?.jsonPrimitive?.contentOrNull ?: "",
                title = json["title"]?.jsonPrimitive?.contentOrNull ?: "解读报告",
                date = json["date"]?.jsonPrimitive?.contentOrNull ?: "",
                opening = json["opening"]?.jsonPrimitive?.contentOrNull,
                question = json["question"]?.jsonPrimitive?.contentOrNull,
            )
            "div_card" -> {
                // Cards without both url and title are dropped. A missing "cards" array gives an
                // empty list.
                val cards = json["cards"]?.jsonArray?.mapNotNull { el ->
                    // Entries that are not JSON objects are skipped
                    runCatching { el.jsonObject }.getOrNull()?.let { c ->
                        DivCardItem(
                            url = c["url"]?.jsonPrimitive?.contentOrNull ?: return@let null,
                            title = c["title"]?.jsonPrimitive?.contentOrNull ?: return@let null,
                            back_url = c["back_url"]?.jsonPrimitive?.contentOrNull,
                            is_yao = c["is_yao"]?.jsonPrimitive?.booleanOrNull,
                        )
                    }
                } ?: emptyList()
                OracleChatMessageType.DivCard(
                    description = json["description"]?.jsonPrimitive?.contentOrNull ?: "",
                    cards = cards,
                )
            }
            "image_div_card" -> OracleChatMessageType.ImageDivCard(
                imagediv_id = json["imagediv_id"]?.jsonPrimitive?.contentOrNull ?: "",
                simple_answer = json["simple_answer"]?.jsonPrimitive?.contentOrNull ?: "",
                date = json["date"]?.jsonPrimitive?.contentOrNull ?: "",
                yao_name = json["yao_name"]?.jsonPrimitive?.contentOrNull ?: "",
                yao_front_url = json["yao_front_url"]?.jsonPrimitive?.contentOrNull ?: "",
            )
            "image_div_user_image" -> {
                // A blank or absent image_url leaves serverPath null.
                val path = json["image_url"]?.jsonPrimitive?.contentOrNull.orEmpty()
                OracleChatMessageType.ImageDivUserImage(
                    uri = null,
                    serverPath = path.takeIf { it.isNotBlank() },
                )
            }
            "quick_lot_card" -> {
                // The full trimmed string is passed rather than the parsed object. If parsing
                // fails, the card shows as plain text.
                val parsed = QuickLotDisplay.parseCardData(content) ?: return OracleChatMessageType.Text
                OracleChatMessageType.QuickLotCard(parsed)
            }
            else -> OracleChatMessageType.Text
        }

}
