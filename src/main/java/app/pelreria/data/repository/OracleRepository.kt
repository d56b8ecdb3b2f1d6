package app.pelreria.data.repository

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.AuspiciousDayCompleteRequestDto
import app.pelreria.data.remote.dto.DestinyGuaCalculateRequestDto
import app.pelreria.data.remote.dto.DestinyGuaDto
import app.pelreria.data.remote.dto.OracleAttachBaziProfileDataDto
import app.pelreria.data.remote.dto.OracleAttachBaziProfileRequestDto
import app.pelreria.data.remote.dto.OracleAppendMessageRequestDto
import app.pelreria.data.remote.dto.OracleChatMessageItemDto
import app.pelreria.data.remote.dto.OracleChatRequestDto
import app.pelreria.data.remote.dto.OracleContextRefsDto
import app.pelreria.data.remote.dto.OracleConversationDto
import app.pelreria.data.remote.dto.OracleConversationFactRowDto
import app.pelreria.data.remote.dto.OracleCreateConversationRequestDto
import app.pelreria.data.remote.dto.OracleCreateDivinationReadingRequestDto
import app.pelreria.data.remote.dto.OracleDivinationQuestionAnswerDto
import app.pelreria.data.remote.dto.OracleLinkImagedivRequestDto
import app.pelreria.data.remote.dto.OracleMessageRowDto
import app.pelreria.data.remote.dto.OracleUpdateContextRefsRequestDto
import app.pelreria.data.remote.dto.QuickLotDrawResponseDto
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.time.LocalDate

/**
 * Oracle conversations over [api], and the two server-sent-event streams over [client], which
 * carries the same auth header and 401 refresh as the API client. Plain calls return [Result]; a
 * response whose success flag is false is a failure.
 */
class OracleRepository(
    private val api: PelreriaApi,
    private val client: OkHttpClient,
    private val json: Json,
    private val baseUrl: String,
) {

    suspend fun createConversation(refs: OracleContextRefsDto? = null): Result<OracleConversationDto?> = runCatching {
        val resp = api.oracleCreateConversation(OracleCreateConversationRequestDto(refs))
        if (!resp.success) error("创建对话失败")
        resp.data
    }

    suspend fun listConversations(): Result<List<OracleConversationDto>> = runCatching {
        val resp = api.oracleListConversations()
        if (!resp.success) error("加载对话列表失败")
        resp.data
    }

    suspend fun getMessages(conversationId: String): Result<List<OracleMessageRowDto>> = runCatching {
        val resp = api.oracleGetMessages(conversationId)
        if (!resp.success) error("加载消息失败")
        resp.data
    }

    /** Appends one message, then returns the conversation's messages as the server now holds them. */
    suspend fun appendOracleMessage(
        conversationId: String,
        role: String,
        content: String,
    ): Result<List<OracleMessageRowDto>> = runCatching {
        val resp = api.oracleAppendMessage(conversationId, OracleAppendMessageRequestDto(role, content))
        if (!resp.success) error(resp.detail ?: "append failed")
        getMessages(conversationId).getOrThrow()
    }

    suspend fun updateConversationContextRefs(
        conversationId: String,
        refs: OracleContextRefsDto,
    ): Result<OracleConversationDto?> = runCatching {
        val resp = api.oracleUpdateContextRefs(conversationId, OracleUpdateContextRefsRequestDto(refs))
        if (!resp.success) error("更新上下文失败")
        resp.data
    }

    suspend fun patchToolMessageContent(
        conversationId: String,
        toolMid: String,
        patchContent: JsonObject,
    ): Result<Unit> = runCatching {
        val resp = api.oraclePatchToolMessageContent(conversationId, toolMid, patchContent)
        if (!resp.success) error(resp.error ?: "patch failed")
    }

    suspend fun getConversationFacts(conversationId: String): Result<List<OracleConversationFactRowDto>> = runCatching {
        val resp = api.oracleGetConversationFacts(conversationId)
        if (!resp.success) error("加载事实失败")
        resp.data
    }

    suspend fun deleteConversationFact(conversationId: String, factId: String): Result<Unit> = runCatching {
        if (!api.oracleDeleteConversationFact(conversationId, factId).success) error("删除失败")
    }

    suspend fun attachBaziProfile(
        conversationId: String,
        request: OracleAttachBaziProfileRequestDto,
    ): Result<OracleAttachBaziProfileDataDto?> = runCatching {
        val resp = api.oracleAttachBaziProfile(conversationId, request)
        if (!resp.success) error("保存档案失败")
        resp.data
    }

    suspend fun linkOracleImagediv(conversationId: String, imagedivId: String): Result<Unit> = runCatching {
        if (!api.oracleLinkImagediv(conversationId, OracleLinkImagedivRequestDto(imagedivId)).success) error("关联失败")
    }

    suspend fun deleteConversation(conversationId: String): Result<Unit> = runCatching {
        val resp = api.oracleDeleteConversation(conversationId)
        if (!resp.success) error(resp.message ?: "删除失败")
    }

    /** A failure's message is "text|ERROR_CODE" when the server names an error code. */
    suspend fun createOracleDivinationReading(
        summarizedQuery: String,
        questionAnswers: List<OracleDivinationQuestionAnswerDto>,
        supplementText: String,
        conversationId: String,
    ): Result<String> = runCatching {
        val resp = api.oracleCreateDivinationReading(
            OracleCreateDivinationReadingRequestDto(summarizedQuery, questionAnswers, supplementText, conversationId),
        )
        val data = resp.data
        if (resp.success && data != null) return@runCatching data.readingId
        val text = resp.message ?: "创建解读失败"
        error(if (resp.errorCode != null) "$text|${resp.errorCode}" else text)
    }

    suspend fun drawQuickLot(position: Int? = null): Result<QuickLotDrawResponseDto> = runCatching {
        api.quickLotDraw(position)
    }

    suspend fun fetchDestinyGua(date: LocalDate, hour: Int, minute: Int): DestinyGuaDto? = runCatching {
        val resp = api.calculateDestinyGua(
            DestinyGuaCalculateRequestDto(birth_date = date.toString(), birth_hour = hour, birth_minute = minute),
        )
        if (resp.success) resp.data?.destiny_gua else null
    }.getOrNull()

    fun parseContextRefsFromElement(element: JsonElement?): OracleContextRefsDto {
        if (element == null || element is JsonNull) return OracleContextRefsDto()
        return runCatching { json.decodeFromJsonElement(OracleContextRefsDto.serializer(), element) }
            .getOrDefault(OracleContextRefsDto())
    }

    fun streamOracleChat(
        conversationId: String,
        messages: List<OracleChatMessageItemDto>,
        triggerQuickLotContinue: Boolean = false,
    ): Flow<OracleStreamEvent> = oracleChatEvents(
        OracleChatRequestDto(conversationId, messages, triggerQuickLotContinue),
    )

    fun streamAuspiciousDayComplete(request: AuspiciousDayCompleteRequestDto): Flow<AuspiciousDayStreamEvent> =
        auspiciousDayEvents(request)

    private fun streamRequest(path: String, body: String): Request = Request.Builder()
        .url(baseUrl + path)
        .header("Accept", "text/event-stream")
        .post(body.toRequestBody("application/json".toMediaType()))
        .build()

    private fun oracleChatEvents(body: OracleChatRequestDto): Flow<OracleStreamEvent> = callbackFlow {
        val request = streamRequest(CHAT_STREAM_PATH, json.encodeToString(OracleChatRequestDto.serializer(), body))
        val source = EventSources.createFactory(client).newEventSource(request, object : EventSourceListener() {
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                val event = parseChatEvent(type, data) ?: return
                trySend(event)
                if (event == OracleStreamEvent.StreamDone) channel.close()
            }

            override fun onClosed(eventSource: EventSource) {
                channel.close()
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                if (response != null && !response.isSuccessful) {
                    val raw = runCatching { response.body?.string() }.getOrNull()
                    trySend(OracleStreamEvent.HttpError(response.code, raw))
                } else {
                    trySend(OracleStreamEvent.StreamError(t?.message ?: "stream failed"))
                }
                channel.close()
            }
        })
        awaitClose { OracleStreamSelector(1, source).invoke() }
    }

    private fun auspiciousDayEvents(body: AuspiciousDayCompleteRequestDto): Flow<AuspiciousDayStreamEvent> = callbackFlow {
        val request = streamRequest(
            AUSPICIOUS_STREAM_PATH,
            json.encodeToString(AuspiciousDayCompleteRequestDto.serializer(), body),
        )
        val source = EventSources.createFactory(client).newEventSource(request, object : EventSourceListener() {
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                val obj = runCatching { json.parseToJsonElement(data).jsonObject }.getOrNull()
                val event = when (type) {
                    "stage" -> AuspiciousDayStreamEvent.Stage(obj.str("name").orEmpty())
                    "complete" -> AuspiciousDayStreamEvent.Complete(obj.str("assistant_json").orEmpty())
                    "error" -> AuspiciousDayStreamEvent.Error(obj.str("message") ?: data)
                    "done" -> AuspiciousDayStreamEvent.Done
                    else -> return
                }
                trySend(event)
                if (event == AuspiciousDayStreamEvent.Done) channel.close()
            }

            override fun onClosed(eventSource: EventSource) {
                channel.close()
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                val message = if (response != null && !response.isSuccessful) {
                    val raw = runCatching { response.body?.string() }.getOrNull()
                    raw?.takeIf { it.isNotBlank() } ?: "HTTP ${response.code}"
                } else {
                    t?.message ?: "stream failed"
                }
                trySend(AuspiciousDayStreamEvent.Error(message))
                channel.close()
            }
        })
        awaitClose { OracleStreamSelector(0, source).invoke() }
    }

    private fun parseChatEvent(type: String?, data: String): OracleStreamEvent? {
        val obj = runCatching { json.parseToJsonElement(data).jsonObject }.getOrNull()
        return when (type) {
            "content_delta" -> OracleStreamEvent.ContentDelta(obj.str("text").orEmpty())
            "bazi_destiny_chart" -> OracleStreamEvent.BaziDestinyChart(data)
            "tool_calls" -> OracleStreamEvent.ToolCalls(data)
            "tool_executing" -> {
                val hint = obj?.get("bazi_detail_hint")?.let { runCatching { it.jsonObject }.getOrNull() }
                OracleStreamEvent.ToolExecuting(
                    toolName = obj.str("tool_name").orEmpty(),
                    progressKey = obj.str("progress_key"),
                    gregorianQuery = obj.str("gregorian_query"),
                    gender = obj.str("gender"),
                    baziDetailHint = hint?.let { h ->
                        OracleStreamEvent.BaziDetailHintData(
                            subjectLabel = h.str("subject_label"),
                            displayLabel = h.str("display_label"),
                            promptLines = runCatching {
                                h["prompt_lines"]!!.jsonArray.mapNotNull { it.jsonPrimitive.contentOrNull }
                            }.getOrDefault(emptyList()),
                            toolName = h.str("tool_name") ?: obj.str("tool_name") ?: "compute_bazi_detail",
                        )
                    },
                )
            }
            "daily_limit_exceeded" -> OracleStreamEvent.DailyLimitExceeded(
                isMember = obj?.get("is_member")?.jsonPrimitive?.booleanOrNull ?: false,
                canRefresh = obj?.get("can_refresh")?.jsonPrimitive?.booleanOrNull ?: false,
                secondsUntilReset = obj?.get("seconds_until_reset")?.jsonPrimitive?.intOrNull ?: 0,
                refreshCost = obj?.get("refresh_cost")?.jsonPrimitive?.intOrNull ?: 0,
            )
            "error" -> OracleStreamEvent.StreamError(obj.str("message") ?: data)
            "done" -> OracleStreamEvent.StreamDone
            else -> null
        }
    }

    private fun JsonObject?.str(key: String): String? =
        this?.get(key)?.let { runCatching { it.jsonPrimitive.contentOrNull }.getOrNull() }

    companion object {
        /** Paths of the two streams under the API base URL. */
        const val CHAT_STREAM_PATH = "oracle/chat/stream"
        const val AUSPICIOUS_STREAM_PATH = "oracle/auspicious-day/complete/stream"
    }
}
