package app.pelreria.ui.oracle

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.OracleContextRefsDto
import app.pelreria.data.repository.OracleRepository
import app.pelreria.data.repository.OracleStreamEvent
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class OracleChatViewModel(private val app: PelreriaApplication) : ViewModel() {

    companion object {
        private const val DEFAULT_MAX_ASSOCIATED_REPORTS = 5

        fun factory(application: PelreriaApplication): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so this factory only ever builds OracleChatViewModel.
                    return OracleChatViewModel(application) as T
                }
            }
        }
    }

    private val repository: OracleRepository = app.container.oracleRepository

    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    // 待插入消息列表的排盘卡片与排盘详情提示
    private var pendingBaziDestinyPayload: OracleChatBaziDestinyPayload? = null
    private var pendingBaziDetailHint: OracleStreamEvent.BaziDetailHintData? = null

    /**
     * 完成报告写入当前会话，并在 ChatBox 中渲染 ReportCard。
     */
    private suspend fun finalizeOracleReportInChat(
        readingId: String,
        loadingRowStableId: String,
        conversationId: String,
        contextFactIds: List<String>,
        contextReportIds: MutableSet<String>,
        guaName: String?,
        completeResult: CompleteReportDto,
    ) {
        // Uses the device's default time zone. The output is the month and day without zero
        // padding, two spaces, then 24-hour time.
        val reportDate = ZonedDateTime
            .now()
            .format(DateTimeFormatter.ofPattern("M月d日  HH:mm", Locale.CHINA))

        // 关联报告已满时随机移除一个
        if (contextReportIds.size >= DEFAULT_MAX_ASSOCIATED_REPORTS) {
            // When the cap is reached, a random existing id is dropped (not the oldest) so that
            // adding readingId keeps the set at no more than DEFAULT_MAX_ASSOCIATED_REPORTS. If
            // readingId was already present, the set shrinks by one instead. This mutates the
            // caller's set.
            contextReportIds.remove(contextReportIds.random())
        }
        contextReportIds.add(readingId)

        val title = if (guaName.isNullOrBlank()) {
            app.getString(R.string.chat_report_title)
        } else {
            app.getString(R.string.chat_report_title_with_gua, guaName)
        }

        val reportCardPayload = buildJsonObject {
            put("__type", "report_card")
            put("readingId", readingId)
            put("title", title)
            put("date", reportDate)
            // Blank opening or question is omitted from the payload, matching the null fields of
            // ReportCard below.
            completeResult.opening.takeIf { it.isNotBlank() }?.let { put("opening", it) }
            completeResult.final_question.takeIf { it.isNotBlank() }?.let { put("question", it) }
        }

        // Empty lists are sent as null rather than as empty arrays.
        repository.updateConversationContextRefs(
            conversationId,
            OracleContextRefsDto(
                associatedFactIds = contextFactIds.takeIf { it.isNotEmpty() },
                associatedReportIds = contextReportIds.toList().takeIf { it.isNotEmpty() },
            ),
        )

        // 报告完成消息
        val generatedMsg = app.getString(R.string.chat_report_generated_associated)
        val finalRow = OracleChatRow(
            stableId = newStableId(),
            role = OracleChatRowRole.Assistant,
            text = "",
            messageType = OracleChatMessageType.ReportCard(
                readingId = readingId,
                title = title,
                date = reportDate,
                opening = completeResult.opening.takeIf { it.isNotBlank() },
                question = completeResult.final_question.takeIf { it.isNotBlank() },
            ),
        )

        withContext(Dispatchers.Main) {
            _state.update { state ->
                val rows = state.rows.toMutableList()
                // The card replaces the loading row in place so it keeps that position. If the
                // loading row is gone, the card is appended at the end.
                val index = rows.indexOfFirst { it.stableId == loadingRowStableId }
                if (index >= 0) {
                    rows[index] = finalRow
                } else {
                    rows.add(finalRow)
                }
                // Clearing reportProgress ends the progress display in the same update that shows
                // the card.
                state.copy(
                    rows = rows,
                    associatedReportIds = contextReportIds.toList(),
                    reportProgress = null,
                )
            }
        }

        // Persisted only after the UI update. The "__type" marker in the JSON content is what
        // identifies this system message as a report card. It is written before generatedMsg so
        // the stored order matches the panel order.
        repository.appendOracleMessage(
            conversationId = conversationId,
            role = "system",
            content = app.container.json.encodeToString(
                JsonElement.serializer(),
                reportCardPayload,
            ),
        )

        repository.appendOracleMessage(
            conversationId = conversationId,
            role = "system",
            content = generatedMsg,
        )

        // 将系统消息显示在面板中（Main 线程）
        withContext(Dispatchers.Main) {
            _state.update { state ->
                state.copy(
                    rows = state.rows + OracleChatRow(
                        stableId = newStableId(),
                        role = OracleChatRowRole.System,
                        text = generatedMsg,
                    ),
                )
            }
        }

        // 发送报告的后续消息
        sendOracleReportFollowUpStream(
            conversationId = conversationId,
            text = generatedMsg,
        )

        loadConversationContextAndFacts(conversationId, refresh = true)
    }

    fun flushPendingBaziCard() {
        // No-op when nothing is pending. The pending value is cleared before the update so a
        // repeated call cannot insert the card twice.
        val card = pendingBaziDestinyPayload ?: return
        Log.d("BaziFill", "flushPendingBaziCard: 插入排盘卡片到消息列表")
        pendingBaziDestinyPayload = null
        _state.update { state ->
            state.copy(
                rows = state.rows + OracleChatRow(
                    stableId = newStableId(),
                    role = OracleChatRowRole.Tool,
                    text = "",
                    messageType = OracleChatMessageType.BaziDestinyCard(card),
                ),
                toolStatus = null,
            )
        }
    }

    fun flushPendingBaziDetailHint() {
        // Same pattern as flushPendingBaziCard: insert once, then clear toolStatus.
        val hint = pendingBaziDetailHint ?: return
        pendingBaziDetailHint = null
        _state.update { state ->
            state.copy(
                rows = state.rows + OracleChatRow(
                    stableId = newStableId(),
                    role = OracleChatRowRole.Tool,
                    text = "",
                    messageType = OracleChatMessageType.BaziDetailDoneHint(
                        subjectLabel = hint.subjectLabel,
                        displayLabel = hint.displayLabel,
                        promptLines = hint.promptLines,
                        toolName = hint.toolName,
                    ),
                ),
                toolStatus = null,
            )
        }
    }

}
