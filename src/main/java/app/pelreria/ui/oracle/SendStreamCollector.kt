/*
 * Maps each event of a normal chat send onto OracleChatViewModel state. Text deltas first flush
 * any pending bazi card and hint, then extend the streaming reply. Tool events turn the text so
 * far into a finished assistant row and show a progress line. A destiny chart event is parsed for
 * its input to relabel that progress and is then patched into a pending payload. StreamDone
 * flushes what is pending, finalizes the row and reloads the conversation context, while error
 * events clear the partial text and progress.
 */
package app.pelreria.ui.oracle

import android.util.Log
import app.pelreria.data.repository.OracleStreamEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.HashMath

/**
 * convId keys both the chart patch and the context reload. text is the user's message, which is
 * saved as lastFailedText on stream and HTTP errors.
 */
internal class SendStreamCollector(
    private val viewModel: OracleChatViewModel,
    private val scope: CoroutineScope,
    private val convId: String,
    private val text: String,
) : FlowCollector<OracleStreamEvent> {
    override suspend fun emit(event: OracleStreamEvent) {
        when (event) {
            is OracleStreamEvent.ContentDelta -> {
                // Pending bazi items are flushed on every delta before the text is appended, so
                // they are not held back until StreamDone.
                viewModel.flushPendingBaziCard()
                viewModel.flushPendingBaziDetailHint()
                viewModel.appendAssistantDelta(event.text)
                // 收到正文后清除工具进度
                if (viewModel._state.value.toolProgress != null) {
                    viewModel._state.update { it.copy(toolProgress = null) }
                }
            }
            is OracleStreamEvent.ToolExecuting -> {
                val progressText = viewModel.buildToolProgressText(event)
                viewModel._state.update { preview ->
                    val rows = preview.rows.toMutableList()
                    // 先固化已累积的正文
                    var streamingText = preview.streamingAssistantText
                    // For example, if "Let me check" has streamed, it becomes its own finished
                    // Assistant row with a new id. Text after the tool then starts a fresh
                    // streaming reply.
                    if (streamingText.isNotBlank()) {
                        rows.add(OracleChatRow(
                            stableId = HashMath.newId(),
                            role = OracleChatRowRole.Assistant,
                            text = streamingText,
                            isStreaming = false,
                        ))
                        streamingText = ""
                    }
                    preview.copy(
                        rows = rows,
                        streamingAssistantText = streamingText,
                        toolProgress = progressText,
                    )
                }
                // 八字详情类工具：记录 hint 并立即刷入消息
                if (event.toolName == "compute_bazi_detail" || event.toolName == "analyze_bazi_couple" || event.toolName == "analyze_bazi_person_luck") {
                    // A hint is stored only for these three tools and only when it is non-null. It
                    // is flushed right away rather than waiting for the next delta.
                    if (event.baziDetailHint != null) {
                        viewModel.pendingBaziDetailHint = event.baziDetailHint
                        viewModel.flushPendingBaziDetailHint()
                    }
                }
            }
            is OracleStreamEvent.BaziDestinyChart -> {
                Log.d("BaziFill", "收到 bazi_destiny_chart SSE 事件, chartJson 长度=${event.chartJson.length}")
                // 解析 input 字段，更新工具进度显示用户指定的排盘信息
                val baziInput = runCatching {
                    val chartMap = Json.parseToJsonElement(event.chartJson).jsonObject
                    // 排盘参数位于 "input" 键下
                    chartMap["input"]?.jsonObject
                }.getOrNull()
                // 组装 "6月15日  09:00" 格式的日期字符串
                val srvDate = baziInput?.let { inp ->
                    val month = viewModel.intFieldSafe(inp, "month", 0)
                    val day = viewModel.intFieldSafe(inp, "day", 0)
                    // Hour defaults to -1, so a missing hour drops the time: month 6, day 15 and
                    // no hour give "6月15日". A month or day of 0 gives null.
                    val hour = viewModel.intFieldSafe(inp, "hour", -1)
                    val minute = viewModel.intFieldSafe(inp, "minute", 0)
                    if (month > 0 && day > 0) {
                        "${month}月${day}日" + if (hour >= 0) "  %02d:%02d".format(hour, minute) else ""
                    } else null
                }
                val srvGender = baziInput?.get("gender")?.jsonPrimitive?.contentOrNull
                viewModel._state.update {
                    it.copy(
                        toolProgress = viewModel.buildToolProgressText(OracleStreamEvent.ToolExecuting("compute_bazi_destiny_chart", "oracle_react_bazi", srvDate, srvGender)),
                    )
                }
                val payload = viewModel.fillAndPatchBaziChart(event.chartJson, convId)
                // A null result from fillAndPatchBaziChart clears the progress line. Otherwise the
                // payload is kept in pendingBaziDestinyPayload.
                if (payload != null) {
                    viewModel.pendingBaziDestinyPayload = payload
                } else {
                    viewModel._state.update { it.copy(toolProgress = null) }
                }
            }
            is OracleStreamEvent.ToolCalls -> viewModel.handleToolCalls(event.toolCallsJson)
            OracleStreamEvent.StreamDone -> {
                // 流程结束：刷入待处理内容并收尾
                viewModel.flushPendingBaziCard()
                viewModel.flushPendingBaziDetailHint()
                viewModel.finalizeAssistantRow()
                // Flushing and finalizing come first, so the context reload runs after the reply
                // is settled.
                viewModel.loadConversationContextAndFacts(convId, bumpTopicUnread = true)
            }
            is OracleStreamEvent.StreamError -> {
                viewModel._state.update {
                    // The message is kept as lastFailedText so it can be resent.
                    it.copy(streamingAssistantText = "", toolProgress = null, chatError = event.message, lastFailedText = text)
                }
            }
            is OracleStreamEvent.DailyLimitExceeded -> {
                // The limit path sets dailyLimit instead of chatError and leaves lastFailedText
                // unchanged.
                viewModel._state.update {
                    it.copy(
                        streamingAssistantText = "",
                        toolProgress = null,
                        dailyLimit = DailyLimitInfo(
                            isMember = event.isMember,
                            canRefresh = event.canRefresh,
                            secondsUntilReset = event.secondsUntilReset,
                            refreshCost = event.refreshCost,
                        ),
                    )
                }
            }
            is OracleStreamEvent.HttpError -> {
                // This mirrors StreamError, but the message comes from the status code: code 500
                // shows "请求失败 (500)，请重试".
                viewModel._state.update {
                    it.copy(
                        streamingAssistantText = "",
                        toolProgress = null,
                        chatError = "请求失败 (${event.code})，请重试",
                        lastFailedText = text,
                    )
                }
            }
        }
    }
}
