package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.DivinationResultDto
import app.pelreria.data.repository.OracleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.HashMath

/**
 * 占卜控制台 ViewModel：占卜结果写入会话、报告生成流水线。
 */
class OracleChatViewModel : ViewModel() {

    private lateinit var app: PelreriaApplication
    private lateinit var repository: OracleRepository
    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    private suspend fun runOraclePostDivinationInsertion(
        sessionId: String,
        divinationId: String,
        payload: OracleChatDivinationPayload,
        snapshot: OracleDivinationAnswerSnapshot,
        dto: DivinationResultDto,
        reportTags: List<String>,
        reportTagSet: Set<String>,
    ) {
        val userLine = buildOracleUserDivinationSummary(payload, snapshot)
        val assistantLine = buildOracleAssistantDivinationSummary(dto)
        val zhiTrim = dto.zhi_gua_front_url?.trim().orEmpty()
        val zhiTitle = dto.zhi_gua_title?.trim().orEmpty()
        val divCardItems = buildList {
            // A null front URL becomes "", and a blank title falls back to ben_gua_name.
            add(DivCardItem(dto.ben_gua_front_url ?: "", dto.ben_gua_title.ifBlank { dto.ben_gua_name }, dto.ben_gua_back_url, false))
            // The changed-hexagram card is added only when both its trimmed URL and title are
            // non-empty.
            if (zhiTrim.isNotEmpty() && zhiTitle.isNotEmpty()) {
                add(DivCardItem(zhiTrim, zhiTitle, dto.zhi_gua_back_url, false))
            }
            for (y in dto.yao_to_read.orEmpty()) {
                // A missing or blank yao title falls back to the localized position label.
                val ttl = y.yao_title?.trim()?.takeIf { it.isNotEmpty() } ?: app.getString(R.string.chat_yao_position_format, y.position)
                add(DivCardItem(y.yao_front_url, ttl, y.yao_back_url, true))
            }
        }
        val zhiLabelSecondary = dto.zhi_gua_name?.trim().orEmpty()
        // With ben_gua_name "A" and zhi_gua_name "B" this gives "A → B".
        val cardTitle =
            if (zhiLabelSecondary.isEmpty()) {
                dto.ben_gua_name
            } else {
                "${dto.ben_gua_name} → $zhiLabelSecondary"
            }
        // Derived from divinationId rather than HashMath.newId so the report pipeline, which gets
        // the same value, can find this row. For example, divinationId "d1" gives
        // "divination_loading_d1".
        val loadingRowId = "divination_loading_${divinationId}"
        val draftUser = OracleChatRow(HashMath.newId(), OracleChatRowRole.User, userLine)
        val draftAssistant = OracleChatRow(HashMath.newId(), OracleChatRowRole.Assistant, assistantLine)
        val draftCard = OracleChatRow(HashMath.newId(), OracleChatRowRole.Assistant, "", OracleChatMessageType.DivCard(cardTitle, divCardItems))
        val draftLoad = OracleChatRow(
            loadingRowId,
            OracleChatRowRole.Assistant,
            "",
            OracleChatMessageType.DivinationLoading(45),
        )
        val rowsToAdd = setOf(
            draftUser.stableId,
            draftAssistant.stableId,
            draftCard.stableId,
            draftLoad.stableId,
        )
        // 先在界面插入草稿行，任一条消息持久化失败时按 rowsToAdd 回滚
        withContext(Dispatchers.Main.immediate) {
            _state.update { s ->
                s.copy(
                    rows = buildList {
                        addAll(s.rows)
                        add(draftUser)
                        add(draftAssistant)
                        add(draftCard)
                        add(draftLoad)
                    },
                )
            }
        }
        // Messages are persisted in display order: user, assistant, then the card JSON as
        // "system". Any failure rolls back all four draft rows and returns, so later appends and
        // the report pipeline never run.
        repository.appendOracleMessage(sessionId, role = "user", content = userLine).onFailure {
            rollbackOnAppendFailure(this, rowsToAdd, it)
            return
        }
        repository.appendOracleMessage(sessionId, role = "assistant", content = assistantLine).onFailure {
            rollbackOnAppendFailure(this, rowsToAdd, it)
            return
        }
        val divJson = divCardJson(cardTitle, divCardItems)
        repository.appendOracleMessage(sessionId, role = "system", content = divJson).onFailure {
            rollbackOnAppendFailure(this, rowsToAdd, it)
            return
        }
        // A blank title becomes null rather than an empty title.
        val sessionTitle = dto.ben_gua_title.takeIf { it.isNotBlank() }
        runOracleGenerateReportPipeline(
            divinationId = divinationId,
            loadingRowId = loadingRowId,
            sessionId = sessionId,
            reportTags = reportTags,
            reportTagSet = reportTagSet,
            sessionTitleFromDivination = sessionTitle,
        )
    }
}
