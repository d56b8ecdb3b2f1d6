package app.pelreria.ui.oracle

import android.util.Log
import androidx.lifecycle.ViewModel
import app.pelreria.PelreriaApplication
import app.pelreria.data.local.OracleSessionStore
import app.pelreria.data.remote.dto.OracleContextRefsDto
import app.pelreria.data.repository.OracleRepository
import app.pelreria.data.repository.OracleStreamEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.newRowId
import unnamed.rv0

class OracleChatViewModel : ViewModel() {

    private lateinit var app: PelreriaApplication

    private lateinit var sessionStore: OracleSessionStore

    private lateinit var repository: OracleRepository

    private lateinit var _state: MutableStateFlow<OracleChatUiState>

    /** 当前流式中解析到的命盘承载；在收尾时清空。 */
    private var pendingBaziDestinyPayload: OracleChatBaziDestinyPayload? = null

    /** 当前流式中解析到的候补命理提示；在收尾时清空。 */
    private var pendingBaziDetailHint: OracleStreamEvent.BaziDetailHintData? = null

    /**
     * 根据工具结果 JSON 判定应渲染的消息气泡类型。
     */
    private fun detectToolMessageType(parsed: JsonObject): OracleChatMessageType {
        val format = parsed["format"]?.jsonPrimitive?.contentOrNull
        // "gregorian" is checked before everything else, so any result carrying it renders as a
        // lunar hint, whatever "tool" or "success" say.
        if (parsed.containsKey("gregorian")) {
            return OracleChatMessageType.LunarDoneHint(
                gregorianQuery = parsed["gregorian"]?.jsonPrimitive?.contentOrNull
                    ?: parsed["gregorian_query"]?.jsonPrimitive?.contentOrNull,
            )
        }
        // 缺少 tool 字段时按明细字段推断工具名
        val tool = parsed["tool"]?.jsonPrimitive?.contentOrNull
            ?: when {
                parsed.containsKey("person_luck_detail") -> "analyze_bazi_person_luck"
                parsed.containsKey("couple_detail") -> "analyze_bazi_couple"
                else -> null
            }
        // A bare "prompt_lines" key is enough to enter this branch even when no tool name is
        // known. The missing name then defaults to compute_bazi_detail below.
        if (tool == "compute_bazi_detail" ||
            tool == "analyze_bazi_couple" ||
            tool == "analyze_bazi_person_luck" ||
            parsed.containsKey("prompt_lines")
        ) {
            val displayLines = parsed["display_lines"]?.jsonArray
                ?.mapNotNull { it.jsonPrimitive.contentOrNull?.trim()?.takeIf { s -> s.isNotEmpty() } }
                .orEmpty()
            val promptLines = parsed["prompt_lines"]?.jsonArray
                ?.mapNotNull { it.jsonPrimitive.contentOrNull?.trim()?.takeIf { s -> s.isNotEmpty() } }
                .orEmpty()
            // 合盘 / 流年优先使用 display_lines，其余使用 prompt_lines
            val lines = if ((tool == "analyze_bazi_couple" || tool == "analyze_bazi_person_luck") && displayLines.isNotEmpty()) displayLines else promptLines
            val resolvedTool = tool ?: "compute_bazi_detail"
            // Any other tool name that came in through "prompt_lines" needs at least one non-blank
            // line here. Otherwise it falls through to the generic checks below.
            if (lines.isNotEmpty() || resolvedTool == "compute_bazi_detail" ||
                resolvedTool == "analyze_bazi_couple" || resolvedTool == "analyze_bazi_person_luck"
            ) {
                return OracleChatMessageType.BaziDetailDoneHint(
                    subjectLabel = parsed["subject_label"]?.jsonPrimitive?.contentOrNull,
                    displayLabel = parsed["display_label"]?.jsonPrimitive?.contentOrNull,
                    promptLines = lines,
                    toolName = resolvedTool,
                )
            }
        }
        val success = parsed["success"]?.jsonPrimitive?.booleanOrNull
        return when {
            // Order matters. A failed lunar lookup is matched before the score-day checks.
            // "format" outranks "success", so a v1 score-day result renders even when success is
            // false.
            success == false &&
                parsed.containsKey("gregorian_query") -> OracleChatMessageType.LunarDoneHint(null)
            format == "auspicious_score_day_v1" -> parseAuspiciousScoreDayBubble(parsed)
            // A missing "success" counts as not failed here.
            success != false &&
                parsed.containsKey("score_day") -> parseAuspiciousScoreDayBubble(parsed)
            success == true && parsed.containsKey("bazi") -> {
                val payload = OracleChatBaziDestinyParser.parseOrNull(parsed)
                if (payload != null) {
                    OracleChatMessageType.BaziDestinyCard(payload)
                } else {
                    OracleChatMessageType.Text
                }
            }
            // 仅有出生日期输入时，补上 success 与空 bazi 后再尝试解析命盘卡
            parsed.containsKey("input") && !parsed.containsKey("bazi") -> {
                val input = parsed["input"]?.jsonObject
                val hasBirthFields = input != null && input.containsKey("year") &&
                    input.containsKey("month") && input.containsKey("day")
                if (!hasBirthFields) {
                    OracleChatMessageType.Text
                } else {
                    // The copy gets success=true and an empty "bazi" so the same parser can build
                    // a card from the birth date alone. The original object is left unchanged.
                    val map = toMutableMap(parsed)
                    map["success"] = JsonPrimitive(true)
                    map["bazi"] = JsonObject(emptyMap())
                    val wrapped = JsonObject(map)
                    val payload = OracleChatBaziDestinyParser.parseOrNull(wrapped)
                    if (payload != null) OracleChatMessageType.BaziDestinyCard(payload) else OracleChatMessageType.Text
                }
            }
            else -> OracleChatMessageType.Text
        }
    }

    private fun divCardJson(description: String, cards: List<DivCardItem>): String {
        val root = buildJsonObject {
            put("__type", "div_card")
            put("description", description)
            put(
                "cards",
                buildJsonArray {
                    cards.forEach { card ->
                        addJsonObject {
                            put("url", card.url)
                            put("title", card.title)
                            // back_url is omitted when null or blank, and is_yao when null, so
                            // consumers must treat both as optional.
                            card.backUrl?.takeIf { it.isNotBlank() }?.let { put("back_url", it) }
                            card.isYao?.let { put("is_yao", it) }
                        }
                    }
                },
            )
        }
        return app.container.json.encodeToString(JsonElement.serializer(), root)
    }

    /** 已有会话时直接返回；否则按当前上下文创建会话并记录。 */
    private suspend fun ensureConversationId(): String? {
        // An existing conversation short-circuits, so no request is made.
        _state.value.conversationId?.let { return it }
        val current = _state.value
        // Empty id lists are sent as null, not as empty arrays.
        val activePersonIds = current.activePersonIds.ifEmpty { null }
        val activeReportIds = current.activeReportIds.ifEmpty { null }
        val result = repository.createConversation(
            OracleContextRefsDto(
                activePersonIds = activePersonIds,
                activeReportIds = activeReportIds,
            ),
        )
        val conv = result.getOrNull()
        val conversationId = conv?.id
        // The id is stored and published only on success. A failed create leaves state untouched
        // and returns null, so the next call tries again.
        if (conversationId != null) {
            sessionStore.setLastConversationId(conversationId)
            _state.update { it.copy(conversationId = conversationId) }
        }
        return conversationId
    }

    /**
     * 从 tool_calls 中找出 `show_profile_destiny_card` 调用，为每个调用生成一条命理卡行。
     */
    private fun extractProfileDestinyRowsFromToolCalls(
        toolCalls: JsonArray?,
        messageId: String,
    ): List<OracleChatRow> {
        if (toolCalls == null || toolCalls.isEmpty()) return emptyList()
        val out = ArrayList<OracleChatRow>()
        var idx = 0
        toolCalls.forEach { el ->
            val obj = runCatching { el.jsonObject }.getOrNull() ?: return@forEach
            val fn = obj["function"]?.jsonObject ?: return@forEach
            val name = fn["name"]?.jsonPrimitive?.contentOrNull ?: return@forEach
            if (name != "show_profile_destiny_card") return@forEach
            val argsEl = fn["arguments"] ?: return@forEach
            // arguments 可能是对象，也可能是 JSON 字符串
            val args = when {
                argsEl is JsonObject -> argsEl
                else -> {
                    // String arguments are parsed as JSON. Unparseable or non-object strings drop
                    // the call.
                    val s = argsEl.jsonPrimitive.contentOrNull ?: return@forEach
                    runCatching { Json.parseToJsonElement(s).jsonObject }.getOrNull() ?: return@forEach
                }
            }
            val (profileId, accessToken) = parseShowProfileDestinyArgs(args, emptyList())
            out.add(
                OracleChatRow(
                    id = "${messageId}_show_profile_${idx++}",
                    role = OracleChatRowRole.Tool,
                    text = "",
                    messageType = OracleChatMessageType.ProfileDestinyCard(profileId, accessToken),
                ),
            )
        }
        return out
    }

    /** 在后台补全并生成命盘承载；出错时记录日志并返回 null。 */
    private suspend fun fillAndPatchBaziChart(profileId: String, rowId: String): OracleChatBaziDestinyPayload? {
        return try {
            withContext(rv0.a) {
                loadPatchedBaziPayload(profileId, rowId)
            }
        } catch (e: Exception) {
            Log.e("BaziFill", "fillAndPatchBaziChart 异常", e)
            null
        }
    }

    /**
     * 将流式文本落为助手行，并按内容把最后一条助手行升级为对应卡片；空文本的助手行移除。
     */
    private fun finalizeAssistantRow() {
        // Both pending values are cleared before the rows are rebuilt, so nothing parsed during
        // this stream survives into the next one.
        pendingBaziDestinyPayload = null
        pendingBaziDetailHint = null
        _state.update { current ->
            val updated = current.rows.toMutableList()
            val text = current.streamingAssistantText
            if (text.isNotBlank()) {
                updated.add(
                    OracleChatRow(
                        id = newRowId(),
                        role = OracleChatRowRole.Assistant,
                        text = text,
                        isStreaming = false,
                    ),
                )
            }
            // When the streamed text was blank, no row is added. The last earlier assistant row is
            // then re-examined instead, and it is removed if its text is blank.
            val assistantRowIndex = updated.indexOfLast { it.role == OracleChatRowRole.Assistant }
            if (assistantRowIndex >= 0) {
                val row = updated[assistantRowIndex]
                if (row.text.isNotBlank()) {
                    val detected = detectMessageType(OracleChatRowRole.Assistant, row.text)
                    updated[assistantRowIndex] = if (detected != OracleChatMessageType.Text) {
                        // When a card type is detected, the text is cleared because the card
                        // carries the content.
                        row.copy(text = "", messageType = detected, isStreaming = false)
                    } else {
                        row.copy(isStreaming = false)
                    }
                } else {
                    updated.removeAt(assistantRowIndex)
                }
            }
            // Streaming text and tool name are reset together with the row update, in one state
            // emission.
            current.copy(rows = updated, streamingAssistantText = "", streamingToolName = null)
        }
    }

}
