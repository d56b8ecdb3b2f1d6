/*
 * Holds the oracle chat screen's state in one MutableStateFlow of OracleChatUiState and changes it
 * from user actions, streamed model output and repository results. Text goes through send, which
 * ensures a conversation exists, adds the user row and collects repository.streamOracleChat. Tool
 * calls from the model open the liuyao, picture, quick-lot or auspicious-day flows, whose results
 * are shown locally and persisted with appendOracleMessage. Stored messages become rows again
 * through toChatRows and detectMessageType, which read back the JSON these flows write. Each
 * stream starter cancels streamJob first, and async results check conversationId before they
 * write.
 */
package app.pelreria.ui.oracle

import android.app.Application
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.local.OracleSessionStore
import app.pelreria.data.remote.dto.CalculationProcessDto
import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.DivinationResultDto
import app.pelreria.data.remote.dto.OracleAttachBaziProfileRequestDto
import app.pelreria.data.remote.dto.OracleChatMessageItemDto
import app.pelreria.data.remote.dto.OracleContextRefsDto
import app.pelreria.data.remote.dto.OracleDivinationQuestionAnswerDto
import app.pelreria.data.remote.dto.OracleConversationFactRowDto
import app.pelreria.data.remote.dto.OracleMessageRowDto
import app.pelreria.data.repository.AuspiciousDayStreamEvent
import app.pelreria.data.repository.AuthRepository
import app.pelreria.data.repository.DivinationFlowRepository
import app.pelreria.data.repository.DivineOutcome
import app.pelreria.data.repository.HistoryRepository
import app.pelreria.data.repository.IdentifyOutcome
import app.pelreria.data.repository.ImageDivinationRepository
import app.pelreria.data.repository.OnboardingRepository
import app.pelreria.data.repository.OracleRepository
import app.pelreria.data.repository.OracleStreamEvent
import app.pelreria.data.repository.RelationshipProfileRepository
import app.pelreria.ui.onboarding.OnboardingBaziCalculator
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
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
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.ApiError
import unnamed.ApiSuccess
import unnamed.HashMath
import unnamed.StringFormatter

/**
 * The constructor dependencies come from factory, which reads them from application.container. app
 * also supplies string resources, the shared Json instance used to encode stored cards, and the
 * application-wide coroutine scope in which the auspicious-day pipeline runs.
 */
class OracleChatViewModel(
    internal val app: PelreriaApplication,
    internal val repository: OracleRepository,
    internal val relationshipProfileRepository: RelationshipProfileRepository,
    internal val historyRepository: HistoryRepository,
    internal val sessionStore: OracleSessionStore,
    internal val divinationFlowRepository: DivinationFlowRepository,
    internal val authRepository: AuthRepository,
    internal val imageDivinationRepository: ImageDivinationRepository,
    internal val onboardingRepository: OnboardingRepository,
) : ViewModel() {

    companion object {
        private const val MAX_ASSOCIATED_PROFILES = 5
        /**
         * Cap on report ids kept in a conversation's context refs when finalizeOracleReportInChat
         * adds a new report. When the set is already at this size, one existing id is removed at
         * random before the new one is added.
         */
        private const val MAX_ASSOCIATED_REPORTS = 5
        private const val MIN_CREDITS_ORACLE_LIUYAO = 50
        private const val MIN_CREDITS_ORACLE_PICTURE_DIV = 10

        /**
         * Builds the view model from the application's container and ignores modelClass. The
         * unchecked cast at the end assumes that callers ask for OracleChatViewModel.
         */
        fun factory(application: PelreriaApplication): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val container = application.container
                    return OracleChatViewModel(
                        application,
                        container.oracleRepository,
                        container.relationshipProfileRepository,
                        container.historyRepository,
                        container.oracleSessionStore,
                        container.divinationFlowRepository,
                        container.authRepository,
                        container.imageDivinationRepository,
                        container.onboardingRepository,
                    ) as T
                }
            }
    }

    /**
     * The single source of UI state. Most writers use update with copy, so concurrent coroutines
     * retry on contention instead of overwriting each other. attachBaziProfileIfNeeded uses its
     * own compareAndSet loop, and openFromMingliYellowLight replaces the whole value.
     */
    internal val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    /**
     * A bazi detail hint waiting to be inserted as a tool row. flushPendingBaziDetailHint inserts
     * it and clears it. finalizeAssistantRow, startNewConversation and openFromMingliYellowLight
     * drop it without inserting anything.
     */
    internal var pendingBaziDetailHint: OracleStreamEvent.BaziDetailHintData? = null
    /**
     * A bazi destiny card waiting to be inserted. flushPendingBaziCard inserts it.
     * finalizeAssistantRow, startNewConversation, switchConversation and openFromMingliYellowLight
     * clear it without inserting anything.
     */
    internal var pendingBaziDestinyPayload: OracleChatBaziDestinyPayload? = null
    /**
     * The answers captured when a liuyao reading starts. onOracleDivinationInteractiveComplete
     * needs them to build the user summary, and returns without doing anything while this is null.
     */
    internal var pendingOracleDivinationAnswers: OracleDivinationAnswerSnapshot? = null
    /**
     * The one running chat stream. Every stream starter cancels it before it launches a new one,
     * so at most one collector writes streamingAssistantText at a time.
     */
    internal var streamJob: Job? = null
    /**
     * The job of the running loadHistory. It is cancelled when another history load starts or when
     * a yellow-light entry resets the screen.
     */
    internal var historyLoadJob: Job? = null

    init {
        viewModelScope.launch {
            // Restores the last saved conversation only when signed in. A null
            // lastConversationId leaves the state unchanged and loads no history.
            if (app.container.tokenStore.hasAccessToken()) {
                val lastSaved = sessionStore.lastConversationId
                if (lastSaved != null) {
                    // conversationId is set before loadHistory runs, because every guard inside
                    // loadHistory compares the id against the state and would otherwise drop the
                    // result.
                    _state.update { it.copy(conversationId = lastSaved) }
                    loadHistory(lastSaved)
                }
            }
        }
    }

    /**
     * Appends one streamed chunk to streamingAssistantText. finalizeAssistantRow later turns the
     * text built up this way into a row. Empty chunks return early, so they cause no state
     * emission.
     */
    fun appendAssistantDelta(delta: String) {
        if (delta.isEmpty()) return
        _state.update { current -> current.copy(streamingAssistantText = current.streamingAssistantText + delta) }
    }

    /** 根据空状态快捷操作预填输入框。 */
    private fun applyPendingQuickActionPrefill(action: OracleChatEmptyQuickAction) {
        // Called after the associate sheet closes, so the prefill reflects the selection that was
        // just saved. None leaves the input alone. Both other actions overwrite whatever the user
        // had typed.
        when (action) {
            OracleChatEmptyQuickAction.None -> Unit
            OracleChatEmptyQuickAction.ExplainReading -> {
                val prefix = app.getString(R.string.oracle_chat_prefill_interpret_report)
                val st = _state.value
                // Only a single active report yields a question: its final_question if non-blank,
                // else its question, else empty. E.g. one report with a blank final_question and
                // question ' 换工作？ ' gives '<prefix> 换工作？'. Two reports, or a report id missing
                // from associateInterpretedRecords, give the prefix alone.
                val question =
                    if (st.activeReportIds.size == 1) {
                        val rid = st.activeReportIds.first()
                        st.associateInterpretedRecords.find { it.reading_id == rid }?.let { qr ->
                            qr.final_question?.trim()?.takeIf { qq -> qq.isNotEmpty() }
                                ?: qr.question?.trim()
                                ?: ""
                        }.orEmpty()
                    } else ""
                val prefill =
                    if (question.isNotEmpty()) "$prefix $question" else prefix
                _state.update { it.copy(input = prefill) }
            }
            OracleChatEmptyQuickAction.RelationshipInsight -> {
                val st = _state.value
                val pid = st.activePersonIds.firstOrNull()
                // Only the first active person is used. A missing or empty nickname falls back to
                // the generic relationship prompt, which has no name in it.
                val display =
                    pid?.let { st.relationshipNicknamesById[it]?.takeIf { n -> n.isNotEmpty() } }
                val base =
                    if (display != null) {
                        app.getString(R.string.oracle_chat_prefill_relationship, display)
                    } else {
                        app.getString(R.string.oracle_chat_prefill_relationship_fallback)
                    }
                _state.update { it.copy(input = base) }
            }
        }
    }

    /**
     * Attaches a bazi chart to the conversation on the server, then updates local state. It adds
     * the returned profile id to activePersonIds, refreshes profiles and context in the
     * background, and for a newly created profile also posts a system message and shows it. A
     * blank conversation id or name returns without a request, and a failed attach is only logged.
     */
    internal suspend fun attachBaziProfileIfNeeded(
        conversationId: String,
        name: String,
        year: Int,
        month: Int,
        day: Int,
        gender: Int,
        calendarType: Int,
        hasEphemeris: String,
        hasPillars: OnboardingBaziCalculator.BaziPillars,
        profileId: String?,
        bindingLabel: String?
    ) {
        if (conversationId.isBlank()) {
            return
        }
        if (name.isBlank()) {
            return
        }
        // Locale.US keeps the digits ASCII whatever the device locale is. The format zero-pads, so
        // month 3 and day 7 become 03 and 07 in the label.
        val label = String.format(Locale.US, "排盘·%04d-%02d-%02d", year, month, day)
        val yearGan = hasPillars.yearGan
        val yearZhi = hasPillars.yearZhi
        val monthGan = hasPillars.monthGan
        val monthZhi = hasPillars.monthZhi
        val dayGan = hasPillars.dayGan
        val dayZhi = hasPillars.dayZhi
        val timeGan = hasPillars.timeGan
        val timeZhi = hasPillars.timeZhi
        // pillarsCsv joins the four stem-branch pairs in year, month, day, time order with commas
        // between them, e.g. 甲子,丙寅,戊辰,庚午.
        val stringBuilder = StringBuilder()
        stringBuilder.append(yearGan)
        stringBuilder.append(yearZhi)
        stringBuilder.append(",")
        stringBuilder.append(monthGan)
        stringBuilder.append(monthZhi)
        stringBuilder.append(",").append(dayGan).append(dayZhi).append(",")
        val pillarsCsv =
            stringBuilder.append(timeGan).append(timeZhi).toString()
        // The birth date is sent as an ISO date built with LocalDate.of, which throws
        // DateTimeException when year, month and day do not form a valid date. The device's zone
        // id is sent along with it.
        val request =
            OracleAttachBaziProfileRequestDto(
                name,
                label,
                LocalDate.of(year, month, day).toString(),
                gender,
                calendarType,
                hasEphemeris,
                ZoneId.systemDefault().id,
                pillarsCsv,
                profileId,
                bindingLabel,
                null
            )
        val attachResult = repository.attachBaziProfile(conversationId, request)
        if (attachResult.isSuccess) {
            // A successful result that carries null data ends the method here, and state stays as
            // it was.
            val data = attachResult.getOrThrow() ?: return
            // A hand-written compareAndSet loop: if another coroutine changed the state between
            // the read and the write, the step runs again on the fresh value. When the user has
            // moved to another conversation in the meantime, the state is written back unchanged.
            do {
                val oldState = _state.value
                var newState = oldState
                if (oldState.conversationId == conversationId) {
                    val ids = oldState.activePersonIds.toMutableList()
                    // An id that is already present is not added again, so attaching the same
                    // profile twice leaves the list as it was.
                    if (!ids.contains(data.profileId)) {
                        // At most five active persons: a random one makes room for the new profile.
                        if (ids.size >= 5) {
                            ids.removeAt(ids.indices.random())
                        }
                        ids.add(data.profileId)
                    }
                    newState = oldState.copy(activePersonIds = ids)
                }
            } while (!_state.compareAndSet(oldState, newState))
            // Refresh the profiles first, then reload the conversation context.
            viewModelScope.launch {
                // This coroutine is launched without waiting, so the attach method returns before
                // the profiles and the conversation context have reloaded.
                relationshipProfileRepository.listProfiles()
                loadConversationContextAndFacts(conversationId, false)
            }
            // Only a newly created profile gets a system message. It is appended on the server
            // first and added locally only if that succeeds, through the same compareAndSet loop
            // and the same conversation check.
            if (!data.alreadyExisted) {
                val systemText = app.getString(
                    R.string.chat_bazi_attach_profile_created,
                    data.nickname
                )
                val appendResult =
                    repository.appendOracleMessage(conversationId, "system", systemText)
                if (appendResult.isSuccess) {
                    do {
                        val oldState2 = _state.value
                        var newState2 = oldState2
                        if (oldState2.conversationId == conversationId) {
                            val updatedRows = oldState2.rows.toMutableList()
                            updatedRows.add(
                                OracleChatRow(
                                    HashMath.newId(),
                                    OracleChatRowRole.System,
                                    systemText
                                )
                            )
                            newState2 = oldState2.copy(rows = updatedRows)
                        }
                    } while (!_state.compareAndSet(oldState2, newState2))
                }
            }
        }
        // Any failed attach is logged here. Nothing about the failure reaches the UI from this
        // method.
        attachResult.exceptionOrNull()?.let {
            Log.w("BaziAttach", "attachBaziProfile failed: " + it.message)
        }
    }

    /**
     * Progress text shown while the auspicious-day flow waits. It is the fixed flow label plus the
     * prefill's narrative in full-width parentheses, or the label alone when the narrative is
     * empty.
     */
    private fun auspiciousDayFlowWaitingProgressText(object_: JsonObject): String {
        val hint = AuspiciousDayPrefillResolution.INSTANCE.narrativeString(object_).trim().toString()
        val sub = if (hint.isNotEmpty()) "（$hint）" else ""
        return app.getString(R.string.oracle_react_auspicious_day_flow) + sub
    }

    /**
     * Builds one stage line for the auspicious-day stream. The stage name picks a string resource,
     * and any unknown stage uses the generic working string. The date range is appended only when
     * both ends are non-blank, e.g. stage 'scoring' with allProfilesRequested true gives the
     * profile-scoring text followed by 'start – end'.
     */
    private fun auspiciousStageProgressText(
        stage: String,
        dateStart: String,
        dateEnd: String,
        allProfilesRequested: Boolean
    ): String {
        val stageChoice = stage.trim().toString()
        val range = if (dateStart.isNotBlank() && dateEnd.isNotBlank()) {
            "$dateStart – $dateEnd"
        } else {
            null
        }
        val rid = when (stageChoice) {
            "resolving_intent" -> R.string.auspicious_day_stage_resolving_intent
            "scoring_hours" -> R.string.auspicious_day_stage_scoring_hours
            "fetching_almanac" -> R.string.auspicious_day_stage_fetching_almanac
            "persisting" -> R.string.auspicious_day_stage_persisting
            "scoring" -> if (allProfilesRequested) R.string.auspicious_day_stage_scoring_profile else R.string.auspicious_day_stage_scoring
            else -> R.string.auspicious_day_stage_working
        }
        val head = app.getString(rid)
        return if (range != null) "$head $range" else head
    }

    /**
     * The assistant-side summary of a liuyao result. It has the prefix with the ben gua name, then
     * the changed gua when one is present, then the count and labels of the moving lines.
     */
    private fun buildOracleAssistantDivinationSummary(dto: DivinationResultDto): String {
        var line = app.getString(R.string.chat_divination_summary_prefix, dto.ben_gua_name)
        val zhi = dto.zhi_gua_name?.trim()?.toString() ?: ""
        if (zhi.isNotEmpty()) {
            line += app.getString(R.string.chat_divination_summary_zhi, zhi)
        }
        // Only positions 1 to 6 count. E.g. [2, 5, 9] keeps 2 and 5, so the count shown is 2 and
        // the labels are the second and fifth line names joined with the list separator.
        val bian = dto.bian_yao_positions.filter {
            val yaoPos = it
            yaoPos in 1..<7
        }
        if (bian.isNotEmpty()) {
            val labels = bian.map { yaoPositionLabel(it) }
            line += app.getString(
                R.string.chat_divination_summary_bian_yao,
                bian.size,
                labels.joinToString(
                    app.getString(R.string.chat_list_separator)
                )
            )
        }
        return line
    }

    /**
     * The early line shown in the loading row once the image is identified, before the divination
     * answer arrives. A null or blank gua name or moving-line name is left out.
     */
    private fun buildOraclePictureEarlyAssistantLine(dto: CalculationProcessDto): String {
        val base = app.getString(R.string.chat_picture_divination_result)
        val benGuaName = dto.ben_gua_name
        val sub0 = benGuaName?.takeIf { it.isNotBlank() }
        val base2 = if (sub0 != null) base +
                app.getString(R.string.chat_ben_gua_format, sub0) else base
        val movingYaoName = dto.moving_yao_name
        val sub = movingYaoName?.takeIf { it.isNotBlank() }
        return if (sub != null) {
            base2 +
                    app.getString(R.string.chat_moving_yao_format, sub)
        } else {
            base2
        }
    }

    /**
     * The full line persisted as the assistant message after a successful picture divination. It
     * has the same layout as the early line but takes non-null names, and blank ones are skipped.
     */
    private fun buildOraclePictureFullAssistantLine(
        benGuaName: String,
        movingYaoName: String
    ): String {
        var t = app.getString(R.string.chat_picture_divination_result)
        if (benGuaName.isNotBlank()) {
            t += app.getString(R.string.chat_ben_gua_format, benGuaName)
        }
        if (movingYaoName.isNotBlank()) {
            t += app.getString(R.string.chat_moving_yao_format, movingYaoName)
        }
        return t
    }

    /**
     * Turns the sheet answers into question/answer pairs for createOracleDivinationReading.
     * Answers are looked up by a key built from the question index. 'other' takes the trimmed
     * custom text, 'o<N>' takes option N, and any other value resolves to nothing. Unanswered
     * questions and empty resolved answers are left out.
     */
    private fun buildOracleQuestionAnswerList(
        payload: OracleChatDivinationPayload,
        answers: Map<String, String>,
        customInputs: Map<String, String>
    ): List<Pair<String, String>> {
        val qaPairs = mutableListOf<Pair<String, String>>()
        for ((index, q) in payload.inquiryQuestions.withIndex()) {
            val qId = StringFormatter.indexedKey(index, "q")
            val answerKey = answers[qId] ?: continue

            val answerDisplay = if (answerKey == "other") {
                (customInputs[qId] ?: "").trim()
            } else if (answerKey.startsWith("o")) {
                // E.g. 'o1' picks the second option. An index past the end resolves to an empty
                // answer, and that pair is dropped. A key like 'ox', whose rest is not a number,
                // skips the question through continue.
                val optIndex = answerKey.removePrefix("o").toIntOrNull()
                if (optIndex != null) {
                    q.options.getOrNull(optIndex)?.trim() ?: ""
                } else {
                    continue
                }
            } else {
                ""
            }

            if (answerDisplay.isNotEmpty()) {
                qaPairs.add(Pair(q.question, answerDisplay))
            }
        }
        return qaPairs
    }

    /**
     * The user-side summary inserted after a liuyao reading. It has one formatted line per
     * answered question plus the supplement. When there is nothing to show it returns the
     * no-background string instead of a bare prefix.
     */
    private fun buildOracleUserDivinationSummary(
        payload: OracleChatDivinationPayload,
        snapshot: OracleDivinationAnswerSnapshot
    ): String {
        val lines = mutableListOf<String>()
        for ((index, q) in payload.inquiryQuestions.withIndex()) {
            val qId = StringFormatter.indexedKey(index, "q")
            val answerKey = snapshot.answers[qId] ?: continue

            // Uses the same key rules as buildOracleQuestionAnswerList, so the visible summary and
            // the request sent for the reading carry the same answers.
            val answerDisplay = if (answerKey == "other") {
                (snapshot.customInputs[qId] ?: "").trim()
            } else if (answerKey.startsWith("o")) {
                val optIndex = answerKey.removePrefix("o").toIntOrNull()
                if (optIndex != null) {
                    q.options.getOrNull(optIndex)?.trim() ?: ""
                } else {
                    continue
                }
            } else {
                ""
            }

            if (answerDisplay.isNotEmpty()) {
                lines.add(app.getString(R.string.chat_summary_qa_format, q.question, answerDisplay))
            }
        }
        val supp = snapshot.supplement.trim().toString()
        if (supp.isNotEmpty()) {
            lines.add(app.getString(R.string.chat_summary_supplement_format, supp))
        }
        if (lines.isEmpty()) {
            return app.getString(R.string.chat_summary_no_background)
        }
        return app.getString(R.string.chat_summary_prefix) + lines.joinToString("\n")
    }

    /**
     * Maps a running tool to a Chinese progress line, and branch order matters. Exact bazi tool
     * names are matched first, then any name containing lunar, then destiny or other bazi names,
     * then auspicious names. E.g. a generic bazi tool with query Q and gender male shows 正在排盘中：Q
     * 男.
     */
    internal fun buildToolProgressText(executing: OracleStreamEvent.ToolExecuting): String {
        val q = executing.gregorianQuery
        val g = executing.gender
        // Gender values other than male and female give no label, so only the query appears in the
        // text.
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
                val parts = listOfNotNull(q, genderLabel).joinToString(" ")
                if (parts.isNotEmpty()) "正在排盘中：$parts" else "正在排盘中…"
            }
            executing.toolName.contains("auspicious") ||
            executing.toolName.contains("择日") ->
                "正在推算吉时…"
            else -> "正在处理…"
        }
    }

    /**
     * Stops the running history load. Its later guarded updates then never run, and the job field
     * is cleared.
     */
    private fun cancelHistoryLoad() {
        historyLoadJob?.cancel()
        historyLoadJob = null
    }

    /** Creates a conversation for the auspicious-day flow and stores its id as the last conversation. */
    private suspend fun createOracleConversationForAuspicious(): String? {
        val s = _state.value
        val refs = OracleContextRefsDto(
            activePersonIds = s.activePersonIds.ifEmpty { null },
            activeReportIds = s.activeReportIds.ifEmpty { null },
        )
        // Failure returns null without changing state. runAuspiciousCompletePipeline then shows
        // the create-conversation error.
        val id = repository.createConversation(refs).getOrNull()?.id ?: return null
        sessionStore.lastConversationId = id
        // Switches to the main dispatcher because the auspicious pipeline runs in
        // app.container.scope. loadingHistory is cleared, since a conversation that was just
        // created has nothing to load.
        withContext(Dispatchers.Main.immediate) {
            _state.update { it.copy(conversationId = id, loadingHistory = false) }
        }
        return id
    }

    /**
     * Picks a card type for assistant JSON. An explicit format value wins. Otherwise a top-level
     * score_day counts unless success is false, and a score_day nested under result counts only
     * when result has no preview. Everything else stays plain text.
     */
    private fun detectAssistantMessageType(json: JsonObject): OracleChatMessageType {
        val format = json["format"]?.jsonPrimitive?.contentOrNull
        if (format == "auspicious_day_v1") return parseAuspiciousDayBubble(json)
        if (format == "auspicious_score_day_v1") return parseAuspiciousScoreDayBubble(json)
        val topSuccess = json["success"]?.jsonPrimitive?.booleanOrNull
        if (topSuccess != false && json.containsKey("score_day")) {
            return parseAuspiciousScoreDayBubble(json)
        }
        // jsonObject throws when result is present but is not an object. The catch in
        // detectMessageType turns that into Text.
        val wrap = json["result"]?.jsonObject ?: return OracleChatMessageType.Text
        if (wrap.containsKey("score_day") && !wrap.containsKey("preview")) {
            val sc = OracleAuspiciousScoreDayParser.INSTANCE.parse(wrap) ?: return OracleChatMessageType.Text
            return OracleChatMessageType.AuspiciousScoreDayBubble(sc)
        }
        return OracleChatMessageType.Text
    }

    /**
     * The entry point for classifying stored or streamed text. Blank text, or text that does not
     * start with '{' after trimming, is plain text. Any JSON parse or shape error also falls back
     * to Text, so malformed content never stops rows from being built. User rows are always Text.
     */
    private fun detectMessageType(role: OracleChatRowRole, content: String): OracleChatMessageType {
        if (content.isBlank()) return OracleChatMessageType.Text
        val trimmed = content.trim()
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
     * Reads the __type marker. report_card, div_card, image_div_card and image_div_user_image
     * match JSON written elsewhere in this class, and quick_lot_card content is handed whole to
     * QuickLotDisplay.parseCardData. Missing fields fall back to empty strings or defaults rather
     * than rejecting the card.
     */
    private fun detectSystemMessageType(json: JsonObject, content: String): OracleChatMessageType =
        when (json["__type"]?.jsonPrimitive?.contentOrNull) {
            "report_card" -> OracleChatMessageType.ReportCard(
                readingId = json["readingId"]?.jsonPrimitive?.contentOrNull ?: "",
                title = json["title"]?.jsonPrimitive?.contentOrNull ?: "解读报告",
                date = json["date"]?.jsonPrimitive?.contentOrNull ?: "",
                opening = json["opening"]?.jsonPrimitive?.contentOrNull,
                question = json["question"]?.jsonPrimitive?.contentOrNull,
            )
            "div_card" -> {
                // A card missing url or title is dropped. back_url and is_yao are optional, which
                // matches what divCardJson writes.
                val cards = json["cards"]?.jsonArray?.mapNotNull { el ->
                    // Entries that are not JSON objects are skipped
                    runCatching { el.jsonObject }.getOrNull()?.let { c ->
                        DivCardItem(
                            url = c["url"]?.jsonPrimitive?.contentOrNull ?: return@let null,
                            title = c["title"]?.jsonPrimitive?.contentOrNull ?: return@let null,
                            backUrl = c["back_url"]?.jsonPrimitive?.contentOrNull,
                            isYao = c["is_yao"]?.jsonPrimitive?.booleanOrNull,
                        )
                    }
                } ?: emptyList()
                OracleChatMessageType.DivCard(
                    description = json["description"]?.jsonPrimitive?.contentOrNull ?: "",
                    cards = cards,
                )
            }
            "image_div_card" -> OracleChatMessageType.ImageDivCard(
                imagedivId = json["imagediv_id"]?.jsonPrimitive?.contentOrNull ?: "",
                simpleAnswer = json["simple_answer"]?.jsonPrimitive?.contentOrNull ?: "",
                date = json["date"]?.jsonPrimitive?.contentOrNull ?: "",
                yaoName = json["yao_name"]?.jsonPrimitive?.contentOrNull ?: "",
                yaoFrontUrl = json["yao_front_url"]?.jsonPrimitive?.contentOrNull ?: "",
            )
            "image_div_user_image" -> {
                // A blank image_url gives a null imageUrl. localBitmap is null because a reloaded
                // row has only the stored URL.
                val path = json["image_url"]?.jsonPrimitive?.contentOrNull.orEmpty()
                OracleChatMessageType.ImageDivUserImage(
                    localBitmap = null,
                    imageUrl = path.takeIf { it.isNotBlank() },
                )
            }
            "quick_lot_card" -> {
                // A quick-lot payload that does not parse becomes plain text here. toChatRows then
                // hides that system row completely.
                val parsed = QuickLotDisplay.INSTANCE.parseCardData(content) ?: return OracleChatMessageType.Text
                OracleChatMessageType.QuickLotCard(parsed)
            }
            else -> OracleChatMessageType.Text
        }

    /**
     * 根据工具结果 JSON 判定应渲染的消息气泡类型。
     */
    private fun detectToolMessageType(parsed: JsonObject): OracleChatMessageType {
        // format is read up front but is only used in the when block further down.
        val format = parsed["format"]?.jsonPrimitive?.contentOrNull
        // Any gregorian key makes this a lunar lookup hint, ahead of every other check. The label
        // falls back to gregorian_query when gregorian is not a string.
        if (parsed.containsKey("gregorian")) {
            return OracleChatMessageType.LunarDoneHint(
                gregorianLabel = parsed["gregorian"]?.jsonPrimitive?.contentOrNull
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
        // The bazi detail tools, or any result that carries prompt_lines, become a detail hint.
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
            // With no tool field and no key to infer one from, only prompt_lines can have led
            // here, so the tool defaults to compute_bazi_detail. E.g. {"prompt_lines":["a"]}
            // yields a hint for compute_bazi_detail with the lines [a].
            val resolvedTool = tool ?: "compute_bazi_detail"
            // An unrecognised explicit tool name that came in through prompt_lines becomes a hint
            // only when the chosen lines are non-empty. Otherwise checking goes on below.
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
            // The checks run in order: a failed lunar query shows an unlabeled lunar hint, then
            // score-day results are tried, then a successful result with bazi becomes a destiny
            // card if it parses.
            success == false &&
                parsed.containsKey("gregorian_query") -> OracleChatMessageType.LunarDoneHint(null)
            format == "auspicious_score_day_v1" -> parseAuspiciousScoreDayBubble(parsed)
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
                // jsonObject throws for an input that is not an object. The caller's catch then
                // yields Text.
                val input = parsed["input"]?.jsonObject
                val hasBirthFields = input != null && input.containsKey("year") &&
                    input.containsKey("month") && input.containsKey("day")
                if (!hasBirthFields) {
                    OracleChatMessageType.Text
                } else {
                    // A copy is changed, so the parsed object itself stays as it was. success=true
                    // and an empty bazi let OracleChatBaziDestinyParser try to build a card from
                    // the input birth fields alone.
                    val map = parsed.toMutableMap()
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

    /**
     * Serialises a divination card in the shape that detectSystemMessageType reads back for
     * div_card. Blank back URLs and a null is_yao are left out. The result is stored as a system
     * message, so a reloaded conversation shows the same card.
     */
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
        // An existing id is returned at once, with no request.
        _state.value.conversationId?.let { return it }
        val current = _state.value
        // Empty selections are sent as null rather than as empty lists.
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
        // On failure nothing changes and null is returned, and each caller shows its own error.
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
        // Reads the stored tool calls of one assistant message. Calls that are not objects, that
        // lack a function name, or whose arguments do not parse are skipped.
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
                    val s = argsEl.jsonPrimitive.contentOrNull ?: return@forEach
                    runCatching { Json.parseToJsonElement(s).jsonObject }.getOrNull() ?: return@forEach
                }
            }
            // No person ids are passed, so the single-person fallback in
            // parseShowProfileDestinyArgs never applies to stored messages.
            val (profileId, accessToken) = parseShowProfileDestinyArgs(args, emptyList())
            // idx counts only the rows that are added, so ids stay stable across reloads. E.g.
            // message m1 with two show_profile_destiny_card calls gives m1_show_profile_0 and
            // m1_show_profile_1.
            out.add(
                OracleChatRow(
                    stableId = "${messageId}_show_profile_${idx++}",
                    role = OracleChatRowRole.Tool,
                    text = "",
                    messageType = OracleChatMessageType.ProfileDestinyCard(profileId, accessToken),
                ),
            )
        }
        return out
    }

    /**
     * 将流式文本落为助手行，并按内容把最后一条助手行升级为对应卡片；空文本的助手行移除。
     */
    internal fun finalizeAssistantRow() {
        // The pending bazi card and hint are dropped, not inserted. Call the flush methods before
        // this if they should appear.
        pendingBaziDestinyPayload = null
        pendingBaziDetailHint = null
        _state.update { current ->
            val updated = current.rows.toMutableList()
            val text = current.streamingAssistantText
            // Blank streamed text adds no row.
            if (text.isNotBlank()) {
                updated.add(
                    OracleChatRow(
                        stableId = HashMath.newId(),
                        role = OracleChatRowRole.Assistant,
                        text = text,
                        isStreaming = false,
                    ),
                )
            }
            // When nothing was streamed, the last assistant row may be an older one. It is checked
            // again either way.
            val assistantRowIndex = updated.indexOfLast { it.role == OracleChatRowRole.Assistant }
            if (assistantRowIndex >= 0) {
                val row = updated[assistantRowIndex]
                if (row.text.isNotBlank()) {
                    // E.g. streamed text starting '{"format":"auspicious_day_v1"' becomes an
                    // AuspiciousDayBubble with empty text. Ordinary prose stays Text and only has
                    // isStreaming cleared.
                    val detected = detectMessageType(OracleChatRowRole.Assistant, row.text)
                    updated[assistantRowIndex] = if (detected != OracleChatMessageType.Text) {
                        row.copy(text = "", messageType = detected, isStreaming = false)
                    } else {
                        row.copy(isStreaming = false)
                    }
                } else {
                    updated.removeAt(assistantRowIndex)
                }
            }
            // The streamed text and the tool name are reset in the same update that adds the row,
            // so one emission both shows the row and ends the streaming bubble.
            current.copy(rows = updated, streamingAssistantText = "", streamingToolName = null)
        }
    }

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
        // The report date uses the device clock and zone. It is shown on the card and also stored
        // in the card payload.
        val reportDate = ZonedDateTime
            .now()
            .format(DateTimeFormatter.ofPattern("M月d日  HH:mm", Locale.CHINA))

        // 关联报告已满时随机移除一个
        if (contextReportIds.size >= MAX_ASSOCIATED_REPORTS) {
            contextReportIds.remove(contextReportIds.random())
        }
        // contextReportIds belongs to the caller and is changed in place. The updated set is sent
        // as context refs and also copied into associatedReportIds.
        contextReportIds.add(readingId)

        val title = if (guaName.isNullOrBlank()) {
            app.getString(R.string.chat_report_title)
        } else {
            app.getString(R.string.chat_report_title_with_gua, guaName)
        }

        // Has the same fields as the ReportCard row below. It is stored as a report_card system
        // message that detectSystemMessageType restores, and a blank opening or question is left
        // out.
        val reportCardPayload = buildJsonObject {
            put("__type", "report_card")
            put("readingId", readingId)
            put("title", title)
            put("date", reportDate)
            completeResult.opening.takeIf { it.isNotBlank() }?.let { put("opening", it) }
            completeResult.final_question.takeIf { it.isNotBlank() }?.let { put("question", it) }
        }

        // getOrThrow makes a failed context update abort the whole method. The exception reaches
        // the catch in runOracleGenerateReportPipeline, which removes the loading row and shows an
        // error.
        repository.updateConversationContextRefs(
            conversationId,
            OracleContextRefsDto(
                activePersonIds = contextFactIds.takeIf { it.isNotEmpty() },
                activeReportIds = contextReportIds.toList().takeIf { it.isNotEmpty() },
            ),
        ).getOrThrow()

        // 报告完成消息
        val generatedMsg = app.getString(R.string.chat_report_generated_associated)
        val finalRow = OracleChatRow(
            stableId = HashMath.newId(),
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

        // The loading row is replaced in place, so the card appears where the placeholder was. If
        // that row is gone, the card is appended at the end.
        withContext(Dispatchers.Main) {
            _state.update { state ->
                val rows = state.rows.toMutableList()
                val index = rows.indexOfFirst { it.stableId == loadingRowStableId }
                if (index >= 0) {
                    rows[index] = finalRow
                } else {
                    rows.add(finalRow)
                }
                state.copy(
                    rows = rows,
                    associatedReportIds = contextReportIds.toList(),
                    reportProgress = null,
                )
            }
        }

        // onFailure is inline, so the return inside it leaves finalizeOracleReportInChat. A failed
        // card append removes the card row and sets the error.
        repository.appendOracleMessage(
            conversationId = conversationId,
            role = "system",
            content = app.container.json.encodeToString(
                JsonElement.serializer(),
                reportCardPayload,
            ),
        ).onFailure {
            rollbackOnAppendFailure(this, setOf(finalRow.stableId), it)
            return
        }

        // A failed second append only sets the error. The card row stays, and no follow-up stream
        // starts.
        repository.appendOracleMessage(
            conversationId = conversationId,
            role = "system",
            content = generatedMsg,
        ).onFailure {
            rollbackOnAppendFailure(this, emptySet(), it)
            return
        }

        // 将系统消息显示在面板中（Main 线程）
        withContext(Dispatchers.Main) {
            // The system line is added only after both appends succeed. The follow-up stream that
            // comes next cancels any stream that is still running.
            _state.update { state ->
                state.copy(
                    rows = state.rows + OracleChatRow(
                        stableId = HashMath.newId(),
                        role = OracleChatRowRole.System,
                        text = generatedMsg,
                    ),
                )
            }
        }

        // 发送报告的后续消息
        sendOracleReportFollowUpStream(
            conversationId = conversationId,
            systemMessageText = generatedMsg,
        )

        // Reloads refs and facts with bumpTopicUnread set, so a new fact from this report can mark
        // topic history as unread.
        loadConversationContextAndFacts(conversationId, bumpTopicUnread = true)
    }

    /**
     * Inserts the pending bazi destiny card as a tool row and clears the tool status. It does
     * nothing when no card is pending. The field is cleared before the update, so a second call
     * finds nothing to insert.
     */
    fun flushPendingBaziCard() {
        val card = pendingBaziDestinyPayload ?: return
        Log.d("BaziFill", "flushPendingBaziCard: 插入排盘卡片到消息列表")
        pendingBaziDestinyPayload = null
        _state.update { state ->
            state.copy(
                rows = state.rows + OracleChatRow(
                    stableId = HashMath.newId(),
                    role = OracleChatRowRole.Tool,
                    text = "",
                    messageType = OracleChatMessageType.BaziDestinyCard(card),
                ),
                toolStatus = null,
            )
        }
    }

    /**
     * Same as flushPendingBaziCard, for the bazi detail hint. The hint's fields are copied into a
     * BaziDetailDoneHint row.
     */
    fun flushPendingBaziDetailHint() {
        val hint = pendingBaziDetailHint ?: return
        pendingBaziDetailHint = null
        _state.update { state ->
            state.copy(
                rows = state.rows + OracleChatRow(
                    stableId = HashMath.newId(),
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

    /**
     * Formats an ISO-8601 offset timestamp in the device zone as month, day and 24-hour time. Null
     * or blank gives an empty string, and input that does not parse is returned unchanged.
     */
    private fun formatOracleFactCapsuleTime(iso: String?): String {
        if (iso.isNullOrBlank()) return ""
        return try {
            val dt = OffsetDateTime.parse(iso)
            val fmt = DateTimeFormatter.ofPattern("M月d日  HH:mm", Locale.CHINA)
            dt.atZoneSameInstant(ZoneId.systemDefault()).format(fmt)
        } catch (_: Exception) {
            iso
        }
    }


    /**
     * Posts system messages describing how the associate sheet changed the attached people and
     * reports, compared with the snapshot taken in openAssociateSheet. Each non-empty change is
     * shown locally first and then appended on the server. Without a conversation it returns
     * before the snapshots are cleared.
     */
    private suspend fun handleAssociateSheetDiffSystemMessages() {
        val value = _state.value
        val convId = value.conversationId ?: return
        val sep = app.getString(R.string.chat_list_separator)
        val nicks = value.relationshipNicknamesById
        // Nicknames are cut to their first four characters
        fun namesForIds(ids: Set<String>): List<String> {
            // Ids with no known nickname are left out of the text.
            return ids.mapNotNull { id ->
                nicks[id]?.let { n -> if (n.length > 4) n.take(4) else n }
            }
        }
        // E.g. snapshot people {a, b}, active {b, c}, snapshot reports {r1}, active reports none.
        // Then c is added, a is removed and the removed report count is 1. That gives one
        // associated line with c's name and one disassociated line with a's name and the report
        // count.
        val sheetPersonIds = value.activePersonIds.toSet()
        val sheetReportIds = value.activeReportIds.toSet()
        val addedPersonIds = sheetPersonIds - value.snapshotPersonIds
        val removedPersonIds = value.snapshotPersonIds - sheetPersonIds
        val addedReportCount = (sheetReportIds - value.snapshotReportIds).size
        val removedReportCount = (value.snapshotReportIds - sheetReportIds).size
        if (addedPersonIds.isNotEmpty() || addedReportCount > 0) {
            val parts = mutableListOf<String>()
            parts.addAll(namesForIds(addedPersonIds))
            if (addedReportCount > 0) parts.add(app.getString(R.string.chat_reports_count_format, addedReportCount))
            val text = app.getString(R.string.chat_associated_reports, parts.joinToString(sep))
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
        // The snapshots are emptied after use, and openAssociateSheet fills them again.
        _state.update {
            it.copy(
                snapshotPersonIds = emptySet(),
                snapshotReportIds = emptySet(),
            )
        }

    }

    /**
     * Handles tool calls found in a streamed JSON chunk. Calls are tried in order. The first one
     * with a known name whose arguments are accepted updates state and ends the method, while a
     * call whose payload is rejected moves on to the next. Unknown names are passed over.
     */
    internal fun handleToolCalls(jsonStr: String) {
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
                    // A liuyao payload without summarized_query is rejected. A new payload resets
                    // the coin tosses, line values and status text from any earlier reading.
                    val payload = parseOracleLiuyaoPayload(args) ?: continue
                    _state.update { s ->
                        s.copy(
                            auspiciousDayFlowWaitingProgress = null,
                            oracleDivinationPayload = payload,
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
                            pictureDivinationPayload = payload,
                        )
                    }
                    return
                }
                "trigger_quick_lot_divination" -> {
                    // An empty inquiry is allowed, and the sheet opens anyway with the model-tool
                    // source.
                    val inquiry = args["inquiry_question"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
                    _state.update { s ->
                        s.copy(
                            auspiciousDayFlowWaitingProgress = null,
                            quickLotPayload = QuickLotToolPayload(inquiryQuestion = inquiry),
                            quickLotEntrySource = QuickLotEntrySource.ModelTool,
                            quickLotSheetVisible = true,
                        )
                    }
                    return
                }
                "open_auspicious_day_sheet",
                "request_auspicious_day_flow",
                -> {
                // A call with no usable prefill is skipped.
                val merged = mergedAuspiciousSheetPrefill(args) ?: continue
                // skip_sheet may arrive as a JSON boolean or as the string "true"
                val skipSheet = args["skip_sheet"]?.jsonPrimitive?.booleanOrNull == true ||
                    args["skip_sheet"]?.jsonPrimitive?.contentOrNull == "true"
                val narrative = AuspiciousDayPrefillResolution.INSTANCE.narrativeString(merged)
                val conv = _state.value.conversationId
                // The sheet is skipped only when the call asks for it, a narrative exists and a
                // conversation is open. Otherwise the prefill is kept for the sheet and the
                // waiting line is shown.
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
                        // The current active person ids let a relationship card with no explicit
                        // id fall back to the only attached person.
                        val (pid, at) = parseShowProfileDestinyArgs(args, s.activePersonIds)
                        newRows.add(
                            OracleChatRow(
                                stableId = HashMath.newId(),
                                role = OracleChatRowRole.Tool,
                                text = "",
                                messageType = OracleChatMessageType.ProfileDestinyCard(pid, at),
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
        // E.g. '子时 · 天德 · 青龙时辰' gives ['子时', '青龙时辰']. A segment ending in 时 that is longer than 8
        // characters is dropped.
        val t = hourChartTime.trim()
        if (t.isEmpty()) return emptyList()
        // Keep segments naming a 时辰, or short ones ending in 时
        return t.split(" · ").map { it.trim() }.filter { it.isNotEmpty() }
            .filter { seg ->
                seg.contains("时辰") || (seg.endsWith("时") && seg.length <= 8)
            }
    }

    /**
     * Refreshes everything that depends on the conversation: title and context refs from the
     * conversation list, the relationship profiles and nicknames, then topic facts. It runs in
     * viewModelScope and returns at once.
     */
    fun loadConversationContextAndFacts(conversationId: String, bumpTopicUnread: Boolean) {
        viewModelScope.launch {
            repository.listConversations().getOrNull()?.let { list ->
                if (_state.value.conversationId == conversationId) {
                    val dto = list.find { it.id == conversationId }
                    if (dto != null) {
                        val ctx = repository.parseContextRefsFromElement(dto.contextRefs)
                        _state.update {
                            if (it.conversationId != conversationId) return@update it
                            // An empty server title keeps the current one. Missing refs clear the
                            // active lists.
                            it.copy(
                                conversationTitle = dto.title?.takeIf { t -> t.isNotEmpty() } ?: it.conversationTitle,
                                activePersonIds = ctx.activePersonIds.orEmpty(),
                                activeReportIds = ctx.activeReportIds.orEmpty(),
                            )
                        }
                    }
                }
            }
            // Profiles load even if the list request failed. An error leaves the known nicknames
            // as they were.
            when (val profiles = relationshipProfileRepository.listProfiles()) {
                is ApiSuccess -> {
                    _state.update { s ->
                        s.copy(
                            relationshipNicknamesById = profiles.data.associate { it.id to it.nickname },
                            relationshipProfiles = profiles.data,
                        )
                    }
                }
                is ApiError -> Unit
            }
            loadTopicFactsInternal(conversationId, bumpTopicUnread)
        }
    }

    private fun insertLocalUserBubble(content: String) {
        val row = OracleChatRow(stableId = HashMath.newId(), role = OracleChatRowRole.User, text = content)
        _state.update { s -> s.copy(rows = s.rows + row) }
    }

    /**
     * Reads an int leniently: a JSON number, else a numeric string such as '3.9' truncated to 3,
     * else defaultValue. A missing key gives the default. JSON null has the content 'null' and
     * also gives the default. An object or array makes jsonPrimitive throw.
     */
    internal fun intFieldSafe(obj: JsonObject, key: String, defaultValue: Int): Int {
        val element = obj[key] ?: return defaultValue
        val primitive = element.jsonPrimitive
        primitive.intOrNull?.let { return it }
        // Decimal strings are truncated to their integer part
        primitive.content.toDoubleOrNull()?.let { return it.toInt() }
        primitive.content.toIntOrNull()?.let { return it }
        return defaultValue
    }

    /**
     * Loads a conversation's messages into rows and replaces any earlier load. Each step checks
     * that this conversation is still the one shown. On success it resets the divination, picture
     * and quick-lot sheet state and restores a pending tool from the last assistant message. On
     * failure it clears the saved id and the conversation and shows an error.
     */
    private fun loadHistory(conversationId: String) {
        cancelHistoryLoad()
        historyLoadJob = viewModelScope.launch {
            // Facts are emptied right away, so the previous conversation's facts are not shown
            // while loading.
            _state.update { s ->
                if (s.conversationId != conversationId) return@update s
                s.copy(
                    loadingHistory = true,
                    topicFacts = emptyList(),
                    loadingTopicFacts = false,
                )
            }
            val result = repository.getMessages(conversationId)
            val messages = result.getOrNull()
            // isActive stops a cancelled load from writing state.
            if (messages != null && isActive) {
                if (_state.value.conversationId != conversationId) return@launch
                // Only the last assistant message's tool calls are read, so a tool call followed
                // by a later assistant reply is not restored.
                val divination = restoreOracleDivinationFromHistory(messages)
                val picture = restoreOraclePictureDivinationFromHistory(messages)
                val quickLot = restoreOracleQuickLotFromHistory(messages)
                _state.update { s ->
                    if (s.conversationId != conversationId) return@update s
                    // A restored quick-lot tool call keeps the model-tool source. Otherwise the
                    // source goes back to the quick tag and the sheet stays hidden.
                    s.copy(
                        rows = messages.flatMap { toChatRows(it) },
                        input = "",
                        loadingHistory = false,
                        oracleDivinationPayload = divination,
                        isDivinationSubmitting = false,
                        divinationResult = null,
                        pictureSelections = emptyMap(),
                        pictureRevealed = emptyMap(),
                        pictureQuestion = "",
                        pictureDivinationPayload = picture,
                        isPictureDivinationSubmitting = false,
                        pictureDivinationEntrySource = PictureDivinationEntrySource.ModelTool,
                        isQuickLotDrawing = false,
                        quickLotResult = null,
                        quickLotPayload = quickLot,
                        isQuickLotSubmitting = false,
                        quickLotEntrySource = if (quickLot != null) QuickLotEntrySource.ModelTool else QuickLotEntrySource.QuickTag,
                        quickLotSheetVisible = false,
                        isQuickLotDone = false,
                    )
                }
                loadConversationContextAndFacts(conversationId, bumpTopicUnread = false)
            }
            if (result.isFailure && isActive) {
                if (_state.value.conversationId != conversationId) return@launch
                // The stored id is forgotten, so the next start does not try to load the same
                // conversation again.
                sessionStore.setLastConversationId(null)
                _state.update { s ->
                    s.copy(
                        conversationId = null,
                        rows = emptyList(),
                        input = "",
                        loadingHistory = false,
                        chatError = "无法加载历史，已清空会话",
                    )
                }
            }
        }
    }

    /**
     * Shows the finished auspicious-day result and a follow-up system line, then streams the
     * model's follow-up. A JSON answer becomes a card with empty text, and other text stays as is.
     * It does nothing if the user has left the conversation.
     */
    private fun insertAuspiciousDayAssistantAndFollowUp(conversationId: String, answerMarkdown: String) {
        if (_state.value.conversationId != conversationId) return
        val assistantId = HashMath.newId()
        val messageType = detectMessageType(OracleChatRowRole.Assistant, answerMarkdown)
        val assistant = if (messageType == OracleChatMessageType.Text) {
            OracleChatRow(
                stableId = assistantId,
                role = OracleChatRowRole.Assistant,
                text = answerMarkdown,
                isStreaming = false,
            )
        } else {
            OracleChatRow(
                stableId = assistantId,
                role = OracleChatRowRole.Assistant,
                text = "",
                messageType = messageType,
                isStreaming = false,
            )
        }
        val followUp = app.getString(R.string.oracle_chat_auspicious_followup_system)
        val hint = OracleChatRow(stableId = HashMath.newId(), role = OracleChatRowRole.System, text = followUp)
        // The assistant row and the hint are added in one update, and auspiciousDayPayload is
        // cleared in that same update.
        _state.update { s -> s.copy(rows = s.rows + assistant + hint, auspiciousDayPayload = null) }
        sendAuspiciousFollowUpStream(conversationId, followUp)
        viewModelScope.launch { loadConversationContextAndFacts(conversationId, true) }
    }

    /**
     * Loads the topic facts of a conversation; results are dropped once another conversation is shown.
     */
    private suspend fun loadTopicFactsInternal(conversationId: String, scrollAfterLoad: Boolean) {
        if (_state.value.conversationId != conversationId) return
        // The count before loading decides the unread badge. E.g. 2 facts before and 3 after, with
        // scrollAfterLoad true, sets topicHistoryHasUnread, and the flag stays set because it is
        // ORed in.
        val previousCount = _state.value.topicFacts.size
        _state.update {
            if (it.conversationId != conversationId) it else it.copy(loadingTopicFacts = true)
        }
        repository.getConversationFacts(conversationId).fold(
            onSuccess = { list ->
                if (_state.value.conversationId != conversationId) return@fold
                val facts =
                    list.mapNotNull { dto ->
                        mapTopicFact(dto)
                    }
                val shouldUnreadBadge = scrollAfterLoad && facts.size > previousCount
                _state.update {
                    if (it.conversationId != conversationId) {
                        it
                    } else {
                        it.copy(
                            topicFacts = facts,
                            loadingTopicFacts = false,
                            topicHistoryHasUnread = it.topicHistoryHasUnread || shouldUnreadBadge,
                        )
                    }
                }
            },
            onFailure = {
                if (_state.value.conversationId == conversationId) {
                    // A failure keeps the old facts and only stops the loading flag.
                    _state.update { it.copy(loadingTopicFacts = false) }
                }
            },
        )
    }

    /**
     * Maps one fact row into a UI model; returns null when it has no id or nothing to show.
     */
    private fun mapTopicFact(dto: OracleConversationFactRowDto): OracleChatTopicFactUi? {
        // Rows without an id are dropped.
        val id = dto.id ?: return null
        val question = dto.finalQuestion?.trim().orEmpty()
        val open = dto.opening?.trim().orEmpty()
        val fp = dto.hexagramSummary?.trim().orEmpty()
        val legacy = dto.factContent?.trim().orEmpty()
        // A row counts as a linked report when it has a readingId and at least one of question,
        // opening or hexagram summary.
        val hasStructured = !dto.readingId.isNullOrBlank() && (question.isNotEmpty() || open.isNotEmpty() || fp.isNotEmpty())
        // The server's display time wins. Otherwise createdAt is formatted on the device.
        val display =
            dto.reportTimeDisplay?.trim()?.takeIf { it.isNotEmpty() }
                ?: formatOracleFactCapsuleTime(dto.createdAt)
        return if (hasStructured) {
            OracleChatTopicFactUi(
                id = id,
                capsuleTime = display,
                bodyText = null,
                isLinkedReport = true,
                linkedQuestion = question.ifEmpty { null },
                linkedOpening = open.ifEmpty { null },
                hexagramSummary = fp.ifEmpty { null },
            )
        } else {
            val body = legacy.ifEmpty { null }
            // A legacy row with neither body nor time is dropped.
            if (body == null && display.isEmpty()) {
                null
            } else {
                OracleChatTopicFactUi(
                    id = id,
                    capsuleTime = display,
                    bodyText = body,
                    isLinkedReport = false,
                    linkedQuestion = null,
                    linkedOpening = null,
                    hexagramSummary = null,
                )
            }
        }
    }

    /**
     * Merges the nested sheet_prefill (an object or a JSON string) with the top-level prefill fields;
     * returns null when nothing is left.
     */
    private fun mergedAuspiciousSheetPrefill(outer: JsonObject): JsonObject? {
        val deepEl = outer["sheet_prefill"]
        val deepObj =
            when (deepEl) {
                null -> null
                is JsonObject -> deepEl
                else -> {
                    val s = (deepEl as? JsonPrimitive)?.contentOrNull
                    s?.let { runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull() }
                }
            }
        // Keys already in the nested prefill win over the same keys at the top level. E.g.
        // top-level start_date A with nested start_date B keeps B, while a top-level end_date that
        // the nested object lacks is copied in.
        val deepMap = deepObj?.toMutableMap() ?: mutableMapOf()
        listOf(
            "window_preset",
            "granularity",
            "apply_profile",
            "user_narrative",
            "start_date",
            "end_date",
            "anchor_date",
            "intent_id",
        ).forEach { k ->
            if (!deepMap.containsKey(k)) {
                outer[k]?.let { deepMap[k] = it }
            }
        }
        // Narrative aliases: first from the merged map, then from the outer object.
        if (deepMap["user_narrative"] == null) {
            // Alias values are trimmed and empty ones skipped. The first non-empty alias is stored
            // under user_narrative.
            listOf("user_narrative", "userNarrative", "narrative")
                .asSequence()
                .mapNotNull { key -> deepMap[key]?.jsonPrimitive?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() } }
                .firstOrNull()
                ?.let { deepMap["user_narrative"] = JsonPrimitive(it) }
        }
        if (deepMap["user_narrative"] == null) {
            listOf("user_narrative", "userNarrative", "narrative")
                .asSequence()
                .mapNotNull { key -> outer[key]?.jsonPrimitive?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() } }
                .firstOrNull()
                ?.let { deepMap["user_narrative"] = JsonPrimitive(it) }
        }
        // Returns null when neither level supplied any field.
        if (deepMap.isEmpty()) return null
        return JsonObject(deepMap)
    }

    /**
     * Checks the credit balance (a failed lookup counts as 0), then either asks for credits
     * or opens the picture divination sheet from the quick tag.
     */
    private suspend fun openPictureDivinationQuickTagSheet(sendFollowUp: Boolean) {
        val bal = runCatching { historyRepository.getCreditBalance().data?.balance ?: 0 }.getOrDefault(0)
        val cost = 10
        if (bal < cost) {
            _state.update {
                it.copy(
                    oraclePurchaseSheetVisible = true,
                    oraclePurchaseBalance = bal,
                    oraclePurchaseRequired = cost,
                )
            }
            return
        }
        // sendFollowUp is stored as create-on-commit. The empty-chat entry passes true, so the
        // capture can create a conversation; the input-bar entry has one already and passes false.
        _state.update {
            it.copy(
                pictureDivinationSheetVisible = true,
                pictureDivinationEntrySource = PictureDivinationEntrySource.QuickTag,
                pictureDivinationCreateSessionOnCommit = sendFollowUp,
            )
        }
    }

    /**
     * Builds the day-pick card from result.preview.top: at most 3 days, each with at most 2
     * recommended hours. Missing structure at any level returns Text.
     */
    private fun parseAuspiciousDayBubble(json: JsonObject): OracleChatMessageType {
        val assistant = json["assistant_message"]?.jsonPrimitive?.contentOrNull
        val result = runCatching { json["result"]?.jsonObject }.getOrNull() ?: return OracleChatMessageType.Text
        val preview = runCatching { result["preview"]?.jsonObject }.getOrNull() ?: return OracleChatMessageType.Text
        val top = runCatching { preview["top"]?.jsonArray }.getOrNull() ?: return OracleChatMessageType.Text
        // rank comes from the position in top, so a skipped entry leaves a gap. E.g. a second
        // entry without a date gives ranks 1 and 3.
        val dayPickRows = top.take(3).mapIndexedNotNull { index, el ->
            val row = runCatching { el.jsonObject }.getOrNull() ?: return@mapIndexedNotNull null
            val date = row["date"]?.jsonPrimitive?.contentOrNull ?: return@mapIndexedNotNull null
            val reason = row["display_reason_template"]?.jsonPrimitive?.contentOrNull.orEmpty()
            val lunarCalendarSubtitle =
                runCatching { row["breakdown"]?.jsonObject }.getOrNull()
                    ?.get("lunar_calendar")?.jsonPrimitive?.contentOrNull
                    ?.trim()?.takeIf { it.isNotEmpty() }
            val recommendedHours = runCatching { row["recommended_hours"]?.jsonArray }.getOrNull()
                ?.take(2)
                ?.mapNotNull { hr ->
                    val slot = runCatching { hr.jsonObject }.getOrNull() ?: return@mapNotNull null
                    val branch = slot["branch_zh"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                    // score_0_100 may be an integer string or a decimal. '87.6' becomes 87, and a
                    // missing or unreadable score becomes 0.
                    val score = slot["score_0_100"]?.jsonPrimitive?.contentOrNull?.toIntOrNull()
                        ?: slot["score_0_100"]?.jsonPrimitive?.content?.toDoubleOrNull()?.toInt() ?: 0
                    val hourTemplate = slot["display_reason_template"]?.jsonPrimitive?.contentOrNull.orEmpty()
                    val reasonHourOnly = slot["display_reason_hour_only"]?.jsonPrimitive?.contentOrNull.orEmpty()
                    AuspiciousRecommendedHourSlot(
                        branchZh = branch,
                        score = score,
                        detailReason = sanitizedHourOnlyReasonForSlot(reasonHourOnly, hourTemplate),
                    )
                }
                ?: emptyList()
            AuspiciousDayRow(
                rank = index + 1,
                date = date,
                reason = sanitizeAuspiciousReason(reason),
                lunarCalendarLine = lunarCalendarSubtitle,
                recommendedHours = recommendedHours,
            )
        }
        // When no day could be read, the message stays plain text.
        if (dayPickRows.isEmpty()) return OracleChatMessageType.Text
        return OracleChatMessageType.AuspiciousDayBubble(
            rows = dayPickRows,
            assistantMessage = assistant,
        )
    }

    private fun parseAuspiciousScoreDayBubble(json: JsonObject): OracleChatMessageType {
        val payload = OracleAuspiciousScoreDayParser.INSTANCE.parse(json) ?: return OracleChatMessageType.Text
        return OracleChatMessageType.AuspiciousScoreDayBubble(payload)
    }

    /**
     * Builds the liuyao payload from tool arguments. summarized_query is required. Questions with
     * empty text are dropped and blank options removed, and a missing inquiry_questions array
     * gives an empty list.
     */
    private fun parseOracleLiuyaoPayload(json: JsonObject): OracleChatDivinationPayload? {
        val summarized = json["summarized_query"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        if (summarized.isEmpty()) return null
        val divinationText = json["divination_text"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        val questionsArr = json["inquiry_questions"]?.jsonArray ?: JsonArray(emptyList())
        val questions = questionsArr.mapNotNull { el ->
            val o = runCatching { el.jsonObject }.getOrNull() ?: return@mapNotNull null
            val q = o["question"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
            if (q.isEmpty()) return@mapNotNull null
            val options = o["options"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull }
                ?.filter { it.isNotBlank() } ?: emptyList()
            OracleChatDivinationInquiryQuestion(question = q, options = options)
        }
        return OracleChatDivinationPayload(
            summarizedQuery = summarized,
            inquiryQuestions = questions,
            divinationText = divinationText,
        )
    }

    /**
     * inquiry_question is required, while guidance_text may be empty.
     */
    private fun parseOraclePictureDivinationPayload(json: JsonObject): OraclePictureDivinationPayload? {
        val inquiry = json["inquiry_question"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        if (inquiry.isEmpty()) return null
        val guidance = json["guidance_text"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        return OraclePictureDivinationPayload(inquiryQuestion = inquiry, guidanceText = guidance)
    }

    /**
     * 解析 assistant 返回的 show_profile_destiny 业务动作参数。
     *
     * scope 缺失或为空时取 `self`。`relationship_profile_id` 多 id 兼容（`relationship_profile_id`
     * / `relationshipProfileId` / `person_id` / `profile_id`），并在缺失时参考 `metadataPersonIds`
     * 中唯一一项回补。
     */
    private fun parseShowProfileDestinyArgs(
        json: JsonObject,
        metadataPersonIds: List<String> = emptyList(),
    ): Pair<String, String?> {
        // E.g. {"scope":"relationship"} with metadataPersonIds [p1] returns (relationship, p1).
        // With two metadata ids, the second element stays null.
        val scope = json["scope"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty().ifEmpty { "self" }
        val explicitRsid = listOf(
            "relationship_profile_id",
            "relationshipProfileId",
            "person_id",
            "profile_id",
        ).firstNotNullOfOrNull { key ->
            json[key]?.jsonPrimitive?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
        }
        // 仅在 scope=relationship 且唯一目标时回补。
        val resolvedRsid = if (scope == "relationship" && explicitRsid.isNullOrBlank() &&
            metadataPersonIds.size == 1
        ) {
            metadataPersonIds.first()
        } else {
            explicitRsid
        }
        return Pair(scope, resolvedRsid)
    }

    /**
     * Saves the associate drafts as the conversation's active people and reports. Without a
     * conversation they are only applied locally. With one, the refs the server returns win and
     * the drafts are reset to them. A failure shows an error, keeps the drafts and returns false.
     * closeSheet false leaves the sheet's visibility as it was.
     */
    private suspend fun persistOracleAssociateDrafts(closeSheet: Boolean = true): Boolean {
        val cid = _state.value.conversationId
            ?: run {
                val peopleDraft = _state.value.associateDraftSelectedIds.toList()
                val reportDraft = _state.value.associateDraftReportIds.toList()
                _state.update { st ->
                    st.copy(
                        activePersonIds = peopleDraft,
                        activeReportIds = reportDraft,
                        showAssociateSheet = if (closeSheet) {
                            false
                        } else {
                            st.showAssociateSheet
                        },
                    )
                }
                return true
            }

        val peopleDraft = _state.value.associateDraftSelectedIds.toList()
        val reportDraft = _state.value.associateDraftReportIds.toList()
        val result = repository.updateConversationContextRefs(
            cid,
            OracleContextRefsDto(
                activePersonIds = peopleDraft,
                activeReportIds = reportDraft,
            ),
        )
        // fold is inline, so the returns inside its lambdas leave this method.
        result.fold(
            onSuccess = { updated ->
                val parsed = updated?.let { repository.parseContextRefsFromElement(it.contextRefs) }
                val live = parsed ?: OracleContextRefsDto(
                    activePersonIds = peopleDraft,
                    activeReportIds = reportDraft,
                )
                _state.update { st ->
                    val liveP = live.activePersonIds ?: emptyList()
                    val liveR = live.activeReportIds ?: emptyList()
                    st.copy(
                        activePersonIds = liveP,
                        activeReportIds = liveR,
                        showAssociateSheet = if (closeSheet) {
                            false
                        } else {
                            st.showAssociateSheet
                        },
                        associateDraftSelectedIds = liveP.toSet(),
                        associateDraftReportIds = liveR.toSet(),
                    )
                }
                loadConversationContextAndFacts(cid, bumpTopicUnread = true)
                return true
            },
            onFailure = { err ->
                _state.update { it.copy(chatError = err.message ?: "保存失败") }
                return false
            },
        )
    }

    /**
     * Polls the answer report until its opening is non-blank: at most 60 tries 2 s apart, so about
     * 2 minutes. After that, error throws IllegalStateException with the timeout text.
     */
    private suspend fun pollOracleAnswerReport(conversationId: String): CompleteReportDto {
        val maxAttempts = 60
        val intervalMillis = 2_000L
        repeat(maxAttempts) {
            val response = divinationFlowRepository.getAnswerReport(conversationId)
            val dto = response.data
            if (response.success && dto != null && !dto.opening.isNullOrBlank()) {
                return dto
            }
            delay(intervalMillis)
        }
        error(app.getString(R.string.oracle_chat_report_poll_timeout))
    }

    /**
     * Finds the first trigger_liuyao_divination call in the last assistant message. Arguments may
     * be an object or a JSON string. The parse result of that first match is returned even when it
     * is null, so later calls are not tried.
     */
    private fun restoreOracleDivinationFromHistory(rows: List<OracleMessageRowDto>): OracleChatDivinationPayload? {
        val assistantTools = rows.lastOrNull { it.role == "assistant" }?.toolCalls ?: return null
        for (toolJson in assistantTools) {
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
            return parseOracleLiuyaoPayload(argsObj)
        }
        return null
    }

    /**
     * The same search, for trigger_picture_divination.
     */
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

    /**
     * The same search, for trigger_quick_lot_divination. The inquiry may be empty and still yields
     * a payload.
     */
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
            val question = argsObj["inquiry_question"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
            return QuickLotToolPayload(question)
        }
        return null
    }

    /**
     * Retries the divination step for an image that was already identified. Success reloads
     * history to pick up the server's messages. Insufficient credits reopen the purchase sheet and
     * keep the failure for another retry. Any other error is shown.
     */
    private fun retryPictureDivinationAfterFailure(failed: OraclePictureDivinationFailed) {
        viewModelScope.launch {
            val conversationId = _state.value.conversationId ?: return@launch
            when (val out = imageDivinationRepository.divineImage(failed.imagedivId, failed.inquiryQuestion)) {
                is DivineOutcome.Success -> loadHistory(conversationId)
                is DivineOutcome.InsufficientCredits ->
                    _state.update {
                        it.copy(
                            oraclePurchaseSheetVisible = true,
                            oraclePurchaseBalance = out.currentBalance,
                            oraclePurchaseRequired = out.requiredCredits,
                            pictureDivinationFailed = failed,
                        )
                    }

                is DivineOutcome.Error ->
                    _state.update {
                        it.copy(
                            chatError = app.getString(R.string.chat_picture_divination_failed, out.message),
                        )
                    }
            }
        }
    }

    private var bootRequested = false
    private var lastEnsureConversationId: String? = null
    private var sessionUserScrolledAway = false
    private var wasLfmStartInProgress = false
    private val apiJson = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }

    /**
     * True when the message names the LLM service or the engine, or contains 503, edge or
     * capability. The English words are compared in lower case.
     */
    private fun isLlmRuntimeError(message: String): Boolean {
        val lower = message.lowercase()
        return message.contains("LLM 服务") || message.contains("引擎") ||
            lower.contains("http 503") || lower.contains("503") ||
            lower.contains("edge") || lower.contains("capability")
    }

    /**
     * Shows one stage line. lfmStartInProgress stays true until the pipeline's final update resets
     * it.
     */
    private fun showAuspiciousStageProgress(text: String) {
        _state.update {
            it.copy(
                auspiciousStageProgressText = text,
                chatError = null,
                lfmStartInProgress = true,
            )
        }
    }

    /**
     * Runs an auspicious-day request to the end. It finds a conversation, creating one only when
     * showUserBubble is true, persists the user's request line, shows it, collects the stream
     * while updating the stage line, then shows the result or an error. State changes hop to the
     * main dispatcher because callers run this in app.container.scope.
     */
    private suspend fun runAuspiciousCompletePipeline(
        prefill: JsonObject,
        conversationId: String?,
        showUserBubble: Boolean,
    ) {
        val current = _state.value
        // An explicit id wins over the current one, and a blank id counts as none.
        var convId = (conversationId ?: current.conversationId)?.trim() ?: ""
        // A new conversation is only created when the caller allows it
        if (convId.isEmpty() && showUserBubble) {
            convId = createOracleConversationForAuspicious() ?: ""
        }
        if (convId.isEmpty()) {
            withContext(Dispatchers.Main.immediate) {
                _state.update {
                    it.copy(
                        sending = false,
                        auspiciousStageProgressText = null,
                        chatError = app.getString(R.string.oracle_chat_error_create_conv_failed),
                    )
                }
            }
            return
        }

        val zoneId = ZoneId.systemDefault().id
        val request = AuspiciousDayPrefillResolution.INSTANCE.buildCompleteRequest(convId, prefill, zoneId)
        val userContent = AuspiciousDayPrefillResolution.INSTANCE.userRequestLine(prefill)
        val winStart = request.startDate
        val winEnd = request.endDate
        val applyProfile = request.applyProfile
        // The local bubble is shown only after the server append succeeds. On failure the pipeline
        // stops with sending cleared.
        repository.appendOracleMessage(conversationId = convId, role = "user", content = userContent)
            .onFailure { e ->
                withContext(Dispatchers.Main.immediate) {
                    _state.update {
                        it.copy(
                            sending = false,
                            auspiciousStageProgressText = null,
                            chatError = e.message ?: "append failed",
                        )
                    }
                }
                return
            }
        withContext(Dispatchers.Main.immediate) {
            insertLocalUserBubble(userContent)
        }

        // The last Complete event wins, and Done is ignored.
        var completeJson: String? = null
        var streamError: String? = null
        // collect suspends until the stream ends, so the final update below runs after the last
        // event.
        repository.streamAuspiciousDayComplete(request).collect { ev ->
            when (ev) {
                is AuspiciousDayStreamEvent.Stage -> {
                    val text = auspiciousStageProgressText(
                        ev.name,
                        winStart,
                        winEnd,
                        applyProfile,
                    )
                    withContext(Dispatchers.Main.immediate) {
                        showAuspiciousStageProgress(text)
                    }
                }
                is AuspiciousDayStreamEvent.Complete -> completeJson = ev.assistantJson
                is AuspiciousDayStreamEvent.Error -> streamError = ev.message
                AuspiciousDayStreamEvent.Done -> Unit
            }
        }

        withContext(Dispatchers.Main.immediate) {
            _state.update {
                it.copy(
                    sending = false,
                    auspiciousStageProgressText = null,
                    lfmStartInProgress = false,
                )
            }

            // A stream error wins over any completed result.
            streamError?.let { msg ->
                _state.update { it.copy(chatError = msg) }
                return@withContext
            }

            val body = completeJson
            if (!body.isNullOrBlank()) {
                insertAuspiciousDayAssistantAndFollowUp(convId, body)
                return@withContext
            }

            // Reached when the stream ended with no error and no non-blank result.
            _state.update {
                it.copy(chatError = app.getString(R.string.auspicious_day_complete_parse_failed))
            }
        }
    }

    /**
     * Generates the answer report for a reading and places it in the chat. INSUFFICIENT_CREDITS
     * removes the loading row and opens the purchase sheet. Any other failure, including a poll
     * timeout, removes the loading row and shows an error. reportReadingId is set in both failure
     * paths.
     */
    private suspend fun runOracleGenerateReportPipeline(
        readingId: String,
        loadingRowStableId: String,
        question: String,
        originalMarks: List<String>,
        changingMarks: MutableSet<String>,
        guaCode: String?
    ) {
        try {
            val gen = divinationFlowRepository.generateAnswerReport(readingId)
            if (!gen.success) {
                if (gen.error_code != "INSUFFICIENT_CREDITS") {
                    throw IllegalStateException(gen.message ?: "generate failed")
                }
                // Not enough credits: drop the loading row and show the credits prompt instead.
                withContext(Dispatchers.Main) {
                    _state.update { state ->
                        state.copy(
                            oraclePurchaseBalance = gen.current_balance ?: 0,
                            oraclePurchaseRequired = gen.required_credits ?: 0,
                            rows = state.rows.filter { it.stableId != loadingRowStableId },
                            reportReadingId = readingId,
                            oraclePurchaseSheetVisible = true
                        )
                    }
                }
                return
            }
            // Use the report returned right away when it already has an opening, otherwise poll for it.
            val data: CompleteReportDto =
                if (gen.data != null && !gen.data!!.opening.isBlank()) gen.data!!
                else pollOracleAnswerReport(readingId)
            finalizeOracleReportInChat(
                readingId,
                loadingRowStableId,
                question,
                originalMarks,
                changingMarks,
                guaCode,
                data
            )
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                _state.update { state ->
                    state.copy(
                        chatError = app.getString(R.string.chat_report_generate_failed, e.message ?: ""),
                        rows = state.rows.filter { it.stableId != loadingRowStableId },
                        reportReadingId = readingId
                    )
                }
            }
        }
    }

    /**
     * Runs after an interactive liuyao reading. It builds the user summary, the assistant summary
     * and a card list, and shows them with a loading row. It then persists the user, assistant and
     * card messages in that order and starts report generation for the loading row.
     */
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
        // The ben gua card is always present. The changed gua is added only when both its URL and
        // title exist. There is one yao card per line to read, titled by position when the line
        // has no title.
        val divCardItems = buildList {
            add(DivCardItem(dto.ben_gua_front_url ?: "", dto.ben_gua_title.ifBlank { dto.ben_gua_name }, dto.ben_gua_back_url, false))
            if (zhiTrim.isNotEmpty() && zhiTitle.isNotEmpty()) {
                add(DivCardItem(zhiTrim, zhiTitle, dto.zhi_gua_back_url, false))
            }
            for (y in dto.yao_to_read.orEmpty()) {
                val ttl = y.yao_title?.trim()?.takeIf { it.isNotEmpty() } ?: app.getString(R.string.chat_yao_position_format, y.position)
                add(DivCardItem(y.yao_front_url, ttl, y.yao_back_url, true))
            }
        }
        val zhiLabelSecondary = dto.zhi_gua_name?.trim().orEmpty()
        // E.g. ben gua A with changed gua B titles the card 'A → B'.
        val cardTitle =
            if (zhiLabelSecondary.isEmpty()) {
                dto.ben_gua_name
            } else {
                "${dto.ben_gua_name} → $zhiLabelSecondary"
            }
        // The loading id is derived from the reading id. The report pipeline replaces or removes
        // the row by this id.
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
        // Each onFailure returns from this method, so the later messages and the report are
        // skipped.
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
        val sessionTitle = dto.ben_gua_title.takeIf { it.isNotBlank() }
        runOracleGenerateReportPipeline(
            divinationId,
            loadingRowId,
            sessionId,
            reportTags,
            reportTagSet.toMutableSet(),
            sessionTitle,
        )
    }

    // Drops segments that name inauspicious factors and shortens segments starting with "宜含" to "宜".
    private fun sanitizeAuspiciousReason(raw: String): String {
        // Segments that contain any of these markers are dropped.
        val banned = listOf("忌命中", "时辰黑道", "全局凶煞", "命盘·日支", "冲日支", "凶煞·")
        // E.g. '宜含嫁娶 · 冲日支午 · 天德' becomes '宜 · 天德'.
        return raw.split(" · ")
            .map { it.trim() }
            .filter { part -> part.isNotEmpty() && banned.none { b -> b in part } }
            .map { part -> if (part.startsWith("宜含")) "宜" else part }
            .joinToString(" · ")
    }

    /**
     * Prefers the slot's own hour-only reason. Otherwise it uses the hour segments of the slot's
     * template. Either way the result is sanitized.
     */
    private fun sanitizedHourOnlyReasonForSlot(slotReason: String, rawNongli: String): String {
        val r = slotReason.trim()
        if (r.isNotEmpty()) return sanitizeAuspiciousReason(r)
        return sanitizeAuspiciousReason(hourLayerSegments(rawNongli).joinToString(" · "))
    }

    /**
     * Streams the model's reply to an auspicious-day result. The payload sends the system text
     * together with a fixed user prompt.
     */
    private fun sendAuspiciousFollowUpStream(conversationId: String, systemText: String) {
        val userPrompt = app.getString(R.string.oracle_chat_auspicious_followup_user)
        // Cancelling the previous stream ends it with CancellationException, which catch passes
        // on, so a replaced stream never shows the send-failed error.
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            _state.update { it.copy(isStreaming = true, chatError = null, streamingAssistantText = "") }
            val payload = listOf(
                OracleChatMessageItemDto(role = "system", content = systemText),
                OracleChatMessageItemDto(role = "user", content = userPrompt),
            )
            try {
                // catch only reports failures. isStreaming and the streamed text are reset in the
                // finally block, which also runs on cancellation.
                repository.streamOracleChat(conversationId, payload)
                    .catch { SendAuspiciousFollowUpErrorHandler(this@OracleChatViewModel)(this, it) }
                    .collect(SendAuspiciousFollowUpStreamCollector(this@OracleChatViewModel))
            } finally {
                // Runs on every exit: completion, error or cancellation. This way the in-progress
                // text never outlives the stream. assistantRowId is not cleared here.
                _state.update { it.copy(streamingAssistantText = "", isStreaming = false) }
            }
        }
    }

    /**
     * Streams the model's follow-up after a report or picture result, with only the system text as
     * input. It follows the same single-stream rule and cleanup as the auspicious follow-up.
     */
    private fun sendOracleReportFollowUpStream(conversationId: String, systemMessageText: String) {
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            _state.update { it.copy(isStreaming = true, chatError = null, streamingAssistantText = "") }
            val payload = listOf(
                OracleChatMessageItemDto(role = "system", content = systemMessageText),
            )
            try {
                repository.streamOracleChat(conversationId, payload)
                    .catch { SendOracleReportFollowUpErrorHandler(this@OracleChatViewModel)(this, it) }
                    .collect(ReportFollowUpStreamCollector(this@OracleChatViewModel))
            } finally {
                _state.update { it.copy(streamingAssistantText = "", isStreaming = false) }
            }
        }
    }

    /**
     * Streams a follow-up after a quick-lot draw with no new messages. The cleanup also clears
     * assistantRowId.
     */
    private fun sendQuickLotFollowUpStream(conversationId: String) {
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            _state.update { it.copy(isStreaming = true, chatError = null, streamingAssistantText = "") }
            try {
                repository.streamOracleChat(conversationId, emptyList(), true)
                    .catch { reportQuickLotFollowUpError(it) }
                    .collect(QuickLotFollowUpStreamCollector(this@OracleChatViewModel, conversationId))
            } finally {
                _state.update { it.copy(streamingAssistantText = "", isStreaming = false, assistantRowId = null) }
            }
        }
    }

    /**
     * Removes the optimistic rows by id and shows the failure message, falling back to the generic
     * send-failed text. An empty set only sets the error.
     */
    private fun rollbackOnAppendFailure(
        vm: OracleChatViewModel,
        optimisticIds: Set<String>,
        throwable: Throwable?,
    ) {
        vm._state.update { s ->
            s.copy(
                chatError = throwable?.message ?: vm.app.getString(R.string.oracle_chat_error_send_failed),
                rows = s.rows.filterNot { row -> row.stableId in optimisticIds },
            )
        }
    }

    /**
     * Starts a liuyao reading from the sheet answers and needs a payload and a conversation. The
     * answers are stored first. A balance under 50 opens the purchase sheet; otherwise a loading
     * sheet shows while the reading is created, and success opens the interactive sheet with the
     * returned reading id.
     */
    private fun startOracleDivinationWithSnapshot(
        answers: Map<String, String>,
        customInputs: Map<String, String>,
        supplement: String?,
    ) {
        val payload = _state.value.oracleDivinationPayload ?: return
        val conversationId = _state.value.conversationId ?: return
        pendingOracleDivinationAnswers = OracleDivinationAnswerSnapshot(answers, customInputs, supplement.orEmpty())
        viewModelScope.launch {
            // A failed balance lookup counts as 0, which always leads to the purchase sheet.
            val balance = runCatching {
                historyRepository.getCreditBalance()
            }.getOrNull()?.data?.balance ?: 0
            if (balance < 50) {
                _state.update { current ->
                    current.copy(
                        oraclePurchaseSheetVisible = true,
                        oraclePurchaseBalance = balance,
                        oraclePurchaseRequired = 50,
                    )
                }
                return@launch
            }
            _state.update { current ->
                current.copy(
                    isShowingLoadingSheet = true,
                    chatError = null,
                    oracleRequestFailed = false,
                )
            }
            val promptAnswers = buildOracleQuestionAnswerList(payload, answers, customInputs)
            val result = repository.createOracleDivinationReading(
                payload.summarizedQuery,
                promptAnswers.map { OracleDivinationQuestionAnswerDto(it.first, it.second) },
                supplement.orEmpty(),
                conversationId,
            )
            result.onSuccess { narrative ->
                _state.update { current ->
                    current.copy(
                        isShowingLoadingSheet = false,
                        oracleDivinationSheetVisible = true,
                        oracleDivinationReadingId = narrative,
                    )
                }
            }.onFailure { error ->
                val message = error.message.orEmpty()
                // The error code follows the '|' separator; the text before it is shown to the user.
                if (message.substringAfter("|", "").trim().equals("INSUFFICIENT_CREDITS", ignoreCase = true)) {
                    // E.g. 'Not enough|INSUFFICIENT_CREDITS' opens the purchase sheet, which shows
                    // the balance read before the request.
                    _state.update { current ->
                        current.copy(
                            isShowingLoadingSheet = false,
                            oraclePurchaseSheetVisible = true,
                            oraclePurchaseBalance = balance,
                            oraclePurchaseRequired = 50,
                        )
                    }
                } else {
                    // E.g. 'Server busy|TIMEOUT' shows 'Server busy'. A message without '|' is
                    // shown whole.
                    val display = message.substringBefore('|')
                    _state.update { current ->
                        current.copy(
                            chatError = app.getString(R.string.chat_create_divination_failed, display),
                            isShowingLoadingSheet = false,
                            oracleRequestFailed = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns one stored message into rows. Unknown roles and blank non-assistant messages give
     * none. A quick-lot system card is shown as an assistant row, and a quick-lot system message
     * that does not parse is hidden. Assistant messages are followed by profile destiny cards from
     * their tool calls.
     */
    private fun toChatRows(dto: OracleMessageRowDto): List<OracleChatRow> {
        val mappedRole = when (dto.role) {
            "user" -> OracleChatRowRole.User
            "assistant" -> OracleChatRowRole.Assistant
            "system" -> OracleChatRowRole.System
            "tool" -> OracleChatRowRole.Tool
            else -> return emptyList()
        }
        // Assistant messages are kept even when blank, since their tool calls can still produce
        // cards.
        if (dto.content.isNullOrBlank() && mappedRole != OracleChatRowRole.Assistant) {
            return emptyList()
        }

        val type = detectMessageType(mappedRole, dto.content.orEmpty())
        if (mappedRole == OracleChatRowRole.System && type is OracleChatMessageType.Text) {
            // __type is read again only to hide failed quick-lot cards. Other system JSON that
            // matched no type stays as plain text.
            val embeddedType = runCatching {
                Json.parseToJsonElement(dto.content!!.trim()).jsonObject["__type"]
                    ?.jsonPrimitive?.contentOrNull
            }.getOrNull()
            if (embeddedType == "quick_lot_card") {
                return emptyList()
            }
        }
        if (type is OracleChatMessageType.QuickLotCard && mappedRole == OracleChatRowRole.System) {
            return listOf(
                OracleChatRow(
                    stableId = dto.id ?: HashMath.randomId(),
                    role = OracleChatRowRole.Assistant,
                    text = "",
                    messageType = type,
                ),
            )
        }
        // Card rows carry empty text, and only Text rows keep the content.
        val row = OracleChatRow(
            stableId = dto.id ?: HashMath.randomId(),
            role = mappedRole,
            text = if (type is OracleChatMessageType.Text) dto.content.orEmpty() else "",
            messageType = type,
        )
        if (mappedRole != OracleChatRowRole.Assistant) return listOf(row)
        return listOf(row) + extractProfileDestinyRowsFromToolCalls(
            toolCalls = dto.toolCalls,
            messageId = dto.id.orEmpty(),
        )
    }

    /**
     * Copies the object's entries into a new mutable map.
     */
    private fun JsonObject.toMutableMap(): MutableMap<String, JsonElement> {
        val map = mutableMapOf<String, JsonElement>()
        forEach { (key, value) ->
            map[key] = value
        }
        return map
    }

    /**
     * Resets the model-tool entry points and result sheets when the user sends text, so a tool
     * prompt left from an earlier reply does not stay on screen.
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
        // The order is: clear the draft, save it (which closes the sheet), then post the change
        // messages against the snapshot.
        viewModelScope.launch {
            _state.update { it.copy(associateDraftSelectedIds = emptySet()) }
            persistOracleAssociateDrafts()
            handleAssociateSheetDiffSystemMessages()
        }
    }

    /**
     * The same order as clearAssociateDraftPersonsAndApply, applied to reports.
     */
    fun clearAssociateDraftReportsAndApply() {
        viewModelScope.launch {
            _state.update { it.copy(associateDraftReportIds = emptySet()) }
            persistOracleAssociateDrafts()
            handleAssociateSheetDiffSystemMessages()
        }
    }

    fun clearChatError() {
        _state.update {
            it.copy(
                chatError = null,
            )
        }
    }

    fun clearDailyLimit() {
        _state.update {
            it.copy(
                dailyLimit = null,
            )
        }
    }

    fun clearPendingAuspiciousToolPrefill() {
        _state.update {
            it.copy(
                pendingAuspiciousToolCallId = null,
                auspiciousToolPrefillPending = null,
            )
        }
    }

    fun closeHistoryPanel() {
        _state.update {
            it.copy(
                showHistoryPanel = false,
                historyDeleteConversationId = null,
                historyDeleteTitle = null,
            )
        }
    }

    fun closeTopicHistoryOverlay() {
        _state.update { it.copy(showTopicHistoryOverlay = false) }
    }

    /**
     * Reads create-on-commit and the pinned conversation before dismissAuspiciousSheet resets
     * them. Swapping these lines would always pass false and null to the pipeline.
     */
    fun commitAuspiciousDaySheet(submitPrefill: JsonObject) {
        val createIfEmpty = _state.value.auspiciousCreateSessionOnCommit
        val pinned = _state.value.auspiciousPinnedConversationId
        dismissAuspiciousSheet()
        _state.update { it.copy(sending = true) }
        // The pipeline runs outside the view model scope so it survives the screen closing.
        app.container.scope.launch {
            runAuspiciousCompletePipeline(submitPrefill, pinned, createIfEmpty)
        }
    }

    fun confirmDeleteHistoryConversation() {
        val conversationId = _state.value.historyDeleteConversationId ?: return
        viewModelScope.launch {
            confirmDeleteHistoryConversation(conversationId)
        }
    }

    fun consumeErrorToast() {
        _state.update { it.copy(errorToast = null) }
    }

    /**
     * The fact disappears locally only after the server deletes it. A failure shows a toast.
     */
    fun deleteTopicFact(factId: String) {
        val cid = _state.value.conversationId ?: return
        viewModelScope.launch {
            repository.deleteConversationFact(cid, factId)
                .onSuccess {
                    _state.update { state ->
                        state.copy(topicFacts = state.topicFacts.filter { it.id != factId })
                    }
                }
                .onFailure { e ->
                    _state.update { it.copy(errorToast = e.message ?: "\u5220\u9664\u5931\u8d25") }
                }
        }
    }

    fun dismissAuspiciousSheet() {
        _state.update {
            it.copy(
                auspiciousSheetVisible = false,
                auspiciousToolInteractiveLocked = false,
                auspiciousPinnedConversationId = null,
                auspiciousCreateSessionOnCommit = false,
                auspiciousSheetPrefill = null,
            )
        }
    }

    fun dismissHistoryDeleteOverlay() {
        _state.update {
            it.copy(
                historyDeleteConversationId = null,
                historyDeleteTitle = null,
            )
        }
    }

    fun dismissOracleDivinationSheetOnly() {
        _state.update {
            it.copy(
                oracleDivinationSheetVisible = false,
                oracleDivinationSheetPrefill = null,
            )
        }
    }

    fun dismissOraclePurchaseSheet() {
        _state.update {
            it.copy(
                oraclePurchaseSheetVisible = false,
                oraclePurchaseRequired = 0,
                oraclePurchaseBalance = 0,
            )
        }
    }

    fun dismissPictureDivinationSheet() {
        _state.update { current ->
            var next = current.copy(pictureDivinationSheetVisible = false)
            if (current.pictureDivinationCreateSessionOnCommit) {
                next = next.copy(pictureDivinationCreateSessionOnCommit = false)
            }
            // A sheet opened from a quick tag falls back to the model-tool source once closed.
            if (current.pictureDivinationEntrySource == PictureDivinationEntrySource.QuickTag) {
                next = next.copy(pictureDivinationEntrySource = PictureDivinationEntrySource.ModelTool)
            }
            next
        }
    }

    fun dismissQuickLotSheet() {
        _state.update { current ->
            var next = current.copy(
                quickLotSheetVisible = false,
                isQuickLotDrawing = false,
            )
            // A sheet opened from a quick tag falls back to the model-tool source once closed.
            if (next.quickLotEntrySource == QuickLotEntrySource.QuickTag) {
                next = next.copy(
                    quickLotPinnedConversationId = null,
                    quickLotEntrySource = QuickLotEntrySource.ModelTool,
                    quickLotCreateSessionOnCommit = false,
                )
            }
            next
        }
    }

    /**
     * Draws a quick lot through the repository, passing lotIndex through unchanged.
     */
    suspend fun drawQuickLotForSheet(lotIndex: Int?) = repository.drawQuickLot(lotIndex)

    /**
     * Closes the sheet, then in order saves the drafts without changing sheet visibility, posts
     * the change messages and applies the quick-action prefill. That prefill was captured before
     * pendingEmptyQuickAction was reset.
     */
    fun onAssociateSheetDismissed() {
        val pendingAction = _state.value.pendingEmptyQuickAction
        _state.update {
            it.copy(
                showAssociateSheet = false,
                pendingEmptyQuickAction = OracleChatEmptyQuickAction.None,
                associateSheetSaving = false,
                loadingAssociateProfiles = false,
            )
        }
        viewModelScope.launch {
            persistOracleAssociateDrafts(false)
            handleAssociateSheetDiffSystemMessages()
            applyPendingQuickActionPrefill(pendingAction)
        }
    }

    override fun onCleared() {
        streamJob?.cancel()
        super.onCleared()
    }

    fun onInputChange(text: String) {
        _state.update { it.copy(input = text) }
    }

    /**
     * Retries whichever failure is recorded, in this priority order: picture divination, last
     * failed message, report interpretation, reading creation. Otherwise it just clears the error.
     */
    fun onOracleChatErrorRetry() {
        val s = state.value
        when {
            s.pictureDivinationFailed != null -> {
                _state.update { it.copy(chatError = null, pictureDivinationFailed = null) }
                retryPictureDivinationAfterFailure(s.pictureDivinationFailed)
            }
            s.lastFailedText != null -> retryLastFailedMessage()
            s.oracleDivinationInterpretationFailedReadingId != null -> {
                val readingId = s.oracleDivinationInterpretationFailedReadingId
                _state.update { it.copy(chatError = null, oracleDivinationInterpretationFailedReadingId = null) }
                // A random suffix keeps this loading row apart from the reading's first loading
                // row.
                val loadId = "divination_loading_${readingId}_retry_${UUID.randomUUID()}"
                _state.update {
                    it.copy(
                        rows = it.rows + OracleChatRow(
                            stableId = loadId,
                            role = OracleChatRowRole.Assistant,
                            text = "",
                            messageType = OracleChatMessageType.DivinationLoading(45),
                            isStreaming = false,
                        ),
                    )
                }
                viewModelScope.launch {
                    // The conversation id comes from the state read when retry was tapped.
                    val cid = s.conversationId ?: return@launch
                    runOracleGenerateReportPipeline(
                        readingId,
                        loadId,
                        cid,
                        s.activePersonIds,
                        s.activeReportIds.toMutableSet(),
                        null,
                    )
                }
            }
            s.oracleDivinationCreateFailed -> {
                // Only the error state is cleared; no request is sent again here.
                _state.update { it.copy(chatError = null, oracleDivinationCreateFailed = false) }
            }
            else -> clearChatError()
        }
    }

    /**
     * Needs the payload, the reading id, the stored answers and a conversation, and does nothing
     * without them. The sheet state is cleared before the insertion runs, so the sheet closes at
     * once.
     */
    fun onOracleDivinationInteractiveComplete(finalResult: DivinationResultDto) {
        val payload = state.value.oracleDivinationPayload ?: return
        val readingId = state.value.oracleDivinationReadingId ?: return
        val pendingAnswers = pendingOracleDivinationAnswers ?: return
        val conversationId = state.value.conversationId ?: return
        val personIds = state.value.activePersonIds
        val reportIds = state.value.activeReportIds.toSet()
        _state.update {
            it.copy(
                oracleDivinationPayload = null,
                oracleDivinationSheetVisible = false,
                oracleDivinationReadingId = null,
                oracleDivinationQuestionAnswers = emptyList(),
                oracleDivinationOptionAnswers = emptyList(),
                oracleDivinationCustomAnswer = "",
            )
        }
        pendingOracleDivinationAnswers = null
        viewModelScope.launch {
            runOraclePostDivinationInsertion(
                sessionId = conversationId,
                divinationId = readingId,
                payload = payload,
                snapshot = pendingAnswers,
                dto = finalResult,
                reportTags = personIds,
                reportTagSet = reportIds,
            )
        }
    }

    /**
     * Handles a captured picture. It shows the picture, the question and a loading row, identifies
     * the image and puts the early line into the loading row. Divination and the image URL lookup
     * then run in parallel. Success turns the loading row into an image card, persists the
     * exchange and starts a follow-up, and any failure puts the error text into the loading row.
     */
    fun onPictureDivinationCaptureComplete(
        imageBase64: String,
        timestampMs: Long,
        timezoneOffsetMinutes: Int,
        preview: Bitmap,
    ) {
        // The state is read before the reset below, and later checks use this copy.
        val composer = _state.value
        val entry = composer.pictureDivinationEntrySource
        val payload = composer.pictureDivinationPayload
        val intent =
            payload?.inquiryQuestion ?: run {
                if (
                    entry != PictureDivinationEntrySource.QuickTag &&
                    !composer.pictureDivinationCreateSessionOnCommit
                ) {
                    return
                }
                app.getString(R.string.chat_picture_divination_default_intent)
            }
        val userAsk = app.getString(R.string.chat_picture_divination_ask_format, intent)
        val loadingId = "image_div_loading_${UUID.randomUUID()}"

        _state.update {
            it.copy(
                pictureDivinationPayload = null,
                pictureDivinationSheetVisible = false,
                pictureDivinationEntrySource = PictureDivinationEntrySource.ModelTool,
                pictureDivinationCreateSessionOnCommit = false,
                pictureDivinationPendingImage = null,
            )
        }

        viewModelScope.launch {
            var convId = _state.value.conversationId.orEmpty()
            // A conversation is created only when the sheet was opened in create-on-commit mode.
            // Otherwise having no conversation means nothing is shown.
            if (convId.isEmpty() && composer.pictureDivinationCreateSessionOnCommit) {
                val created = ensureConversationId()
                if (created == null) {
                    _state.update {
                        it.copy(chatError = app.getString(R.string.oracle_chat_error_create_conv_failed))
                    }
                    return@launch
                }
                convId = created
            }
            if (convId.isEmpty()) return@launch

            // The user's picture, the question and a loading placeholder for the reply.
            val rows =
                _state.value.rows +
                    OracleChatRow(
                        stableId = HashMath.newId(),
                        role = OracleChatRowRole.User,
                        text = "",
                        messageType = OracleChatMessageType.ImageDivUserImage(preview, null),
                    ) +
                    OracleChatRow(
                        stableId = HashMath.newId(),
                        role = OracleChatRowRole.User,
                        text = userAsk,
                    ) +
                    OracleChatRow(
                        stableId = loadingId,
                        role = OracleChatRowRole.Assistant,
                        text = "",
                        messageType = OracleChatMessageType.ImageDivinationLoading,
                    )
            _state.update { it.copy(rows = rows) }

            try {
                // Business and network failures are turned into exceptions, so the catch below
                // shows them in the loading row.
                when (val out = imageDivinationRepository.identifyImage(imageBase64, timestampMs, timezoneOffsetMinutes)) {
                    is IdentifyOutcome.Success -> {
                        val divId = out.imagedivId
                        val dto = out.calculationProcess
                        val earlyCore = buildOraclePictureEarlyAssistantLine(dto)
                        withContext(Dispatchers.Main.immediate) {
                            _state.update { s ->
                                s.copy(
                                    rows =
                                        s.rows.map { row ->
                                            if (row.stableId != loadingId) row else row.copy(text = earlyCore)
                                        },
                                )
                            }
                        }

                        lateinit var divineOutcome: DivineOutcome
                        var userImageUrl: String? = null
                        // Divination and the uploaded image's URL are fetched side by side.
                        coroutineScope {
                            // coroutineScope returns only after both tasks finish. If either
                            // throws, the other is cancelled and the exception reaches the catch
                            // below.
                            val divine = async { imageDivinationRepository.divine(divId, intent) }
                            val imageUrl = async { imageDivinationRepository.fetchImageUrl(divId) }
                            divineOutcome = divine.await()
                            userImageUrl = imageUrl.await()
                        }

                        // When credits are insufficient, the placeholder is removed and the purchase
                        // sheet opens; the two user rows stay visible and the divination is kept for retry.
                        when (val divined = divineOutcome) {
                            is DivineOutcome.InsufficientCredits -> {
                                withContext(Dispatchers.Main.immediate) {
                                    showInsufficientCreditsFailure(kotlin.jvm.internal.Ref.ObjectRef<DivineOutcome?>().apply { element = divined }, divId, intent, userAsk, loadingId)
                                }
                                return@launch
                            }
                            is DivineOutcome.Error -> throw IllegalStateException(divined.message)
                            is DivineOutcome.Success -> {
                                val simpleAnswer = divined.data.simple_answer ?: ""
                                if (simpleAnswer.isBlank()) {
                                    throw IllegalStateException(app.getString(R.string.chat_divination_interpret_failed))
                                }
                                val date =
                                    ZonedDateTime.now()
                                        .format(DateTimeFormatter.ofPattern("M\u6708d\u65e5  HH:mm", Locale.CHINA))
                                val yaoName = dto.moving_yao_name ?: ""
                                val yaoFrontUrl = dto.moving_yao_front_url ?: ""
                                val fullLine = buildOraclePictureFullAssistantLine(dto.ben_gua_name ?: "", yaoName)
                                withContext(Dispatchers.Main.immediate) {
                                    _state.update { s ->
                                        s.copy(
                                            rows =
                                                s.rows.map { row ->
                                                    if (row.stableId != loadingId) {
                                                        row
                                                    } else {
                                                        row.copy(
                                                            messageType =
                                                                OracleChatMessageType.ImageDivCard(
                                                                    divId,
                                                                    simpleAnswer,
                                                                    date,
                                                                    yaoName,
                                                                    yaoFrontUrl,
                                                                ),
                                                        )
                                                    }
                                                },
                                        )
                                    }
                                }

                                // Persist the exchange so the conversation can be restored later.
                                val imageUrl = userImageUrl
                                // The picture is persisted only when an image URL came back. The
                                // messages below match the shapes that detectSystemMessageType and
                                // toChatRows read on reload.
                                if (!imageUrl.isNullOrBlank()) {
                                    val userImage =
                                        JsonObject(
                                            mutableMapOf<String, JsonElement>().apply {
                                                put("__type", JsonPrimitive("image_div_user_image"))
                                                put("image_url", JsonPrimitive(imageUrl))
                                            },
                                        )
                                    val userImageJson =
                                        app.container.json.encodeToString(JsonElement.serializer(), userImage)
                                    repository.appendOracleMessage(convId, "system", userImageJson)
                                }
                                repository.appendOracleMessage(convId, "user", userAsk)
                                repository.appendOracleMessage(convId, "assistant", fullLine)
                                val card =
                                    buildJsonObject {
                                        put("__type", "image_div_card")
                                        put("imagediv_id", divId)
                                        put("simple_answer", simpleAnswer)
                                        put("date", date)
                                        put("yao_name", yaoName)
                                        put("yao_front_url", yaoFrontUrl)
                                    }
                                val cardJson = app.container.json.encodeToString(JsonElement.serializer(), card)
                                repository.appendOracleMessage(convId, "system", cardJson)

                                // The follow-up stream replaces any running stream, and the
                                // imagediv link and the refresh come after it.
                                sendOracleReportFollowUpStream(
                                    convId,
                                    app.getString(R.string.chat_picture_divination_result_short),
                                )
                                repository.linkOracleImagediv(convId, divId)
                                loadConversationContextAndFacts(convId, true)
                            }
                        }
                    }
                    is IdentifyOutcome.BusinessFailure ->
                        throw IllegalStateException(
                            if (out.isNsfw) {
                                app.getString(R.string.image_div_error_nsfw)
                            } else {
                                app.getString(R.string.chat_image_identify_failed, "")
                            },
                        )
                    is IdentifyOutcome.NetworkFailure -> throw IllegalStateException(out.message)
                }
            } catch (e: Exception) {
                // Exceptions from identifying, divining or persisting all end up here. The loading
                // row then shows the message as plain text, and the two user rows stay.
                withContext(Dispatchers.Main.immediate) {
                    // The loading placeholder turns into the failure message.
                    _state.update { s ->
                        s.copy(
                            rows =
                                s.rows.map { row ->
                                    if (row.stableId != loadingId) {
                                        row
                                    } else {
                                        row.copy(text = e.message.orEmpty(), messageType = OracleChatMessageType.Text)
                                    }
                                },
                        )
                    }
                }
            }
        }
    }

    private var availablePersonIdsOrdered: List<String> = emptyList()
    private var availableReportIdsOrdered: List<String> = emptyList()

    private var streamGeneration = 0
    private var pageJob: Job? = null
    private val _searchQueryFlow = MutableStateFlow("")
    private var searchPersistJob: Job? = null
    internal var pendingOpenConversationId: String? = null

    private var baziWeiziPrecheckAltKind = "both"
    private val chatJson = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
    }

    /**
     * Handles a drawn quick lot, reading the entry data before the reset. A conversation is
     * created if the sheet allows it. Then the user line and the card JSON are persisted in order,
     * and each failure stops the flow with an error. Only after both succeed is the card row shown
     * and the follow-up started.
     */
    fun onQuickLotDrawComplete(data: QuickLotCardData) {
        val inquiry = _state.value.quickLotPayload?.inquiryQuestion ?: ""
        val shouldCreateOnCommit = _state.value.quickLotCreateSessionOnCommit
        val entrySource = _state.value.quickLotEntrySource
        _state.update {
            it.copy(
                quickLotPayload = null,
                quickLotCreateSessionOnCommit = false,
                quickLotEntrySource = QuickLotEntrySource.ModelTool,
                quickLotSheetVisible = false,
                isQuickLotDrawing = false,
            )
        }
        viewModelScope.launch {
            var conversationId = _state.value.conversationId ?: ""
            if (conversationId.isEmpty() && shouldCreateOnCommit) {
                val created = ensureConversationId()
                if (created == null) {
                    _state.update {
                        it.copy(chatError = app.getString(R.string.oracle_chat_error_create_conv_failed))
                    }
                    return@launch
                }
                conversationId = created
            }
            if (conversationId.isEmpty()) return@launch

            // The quick tag always uses the generic line. A model tool uses the topic line when it
            // has an inquiry.
            val userLine = when (entrySource) {
                QuickLotEntrySource.QuickTag ->
                    app.getString(R.string.oracle_chat_quick_lot_user_line_quick_tag)
                QuickLotEntrySource.ModelTool ->
                    if (inquiry.isBlank()) {
                        app.getString(R.string.oracle_chat_quick_lot_user_line_quick_tag)
                    } else {
                        app.getString(R.string.oracle_chat_quick_lot_user_line_for_topic, inquiry)
                    }
            }
            _state.update {
                it.copy(rows = it.rows + OracleChatRow(HashMath.newId(), OracleChatRowRole.User, userLine))
            }
            repository.appendOracleMessage(conversationId, "user", userLine).exceptionOrNull()?.let { e ->
                _state.update {
                    it.copy(chatError = e.message ?: app.getString(R.string.oracle_chat_error_send_failed))
                }
                return@launch
            }

            // The drawn card is persisted as a system message holding the card JSON.
            val cardJson = QuickLotDisplay.INSTANCE.cardContentJson(data)
            repository.appendOracleMessage(conversationId, "system", cardJson).exceptionOrNull()?.let { e ->
                _state.update {
                    it.copy(chatError = e.message ?: app.getString(R.string.oracle_chat_error_send_failed))
                }
                return@launch
            }
            _state.update {
                it.copy(
                    rows = it.rows + OracleChatRow(
                        HashMath.newId(),
                        OracleChatRowRole.Assistant,
                        "",
                        OracleChatMessageType.QuickLotCard(data),
                    )
                )
            }
            sendQuickLotFollowUpStream(conversationId)
            loadConversationContextAndFacts(conversationId, true)
        }
    }

    /**
     * Opens the associate sheet with the drafts and the snapshots both taken from the current
     * active lists. handleAssociateSheetDiffSystemMessages later compares against these snapshots.
     * coroutineScope waits for any children that loadAssociateData launches.
     */
    fun openAssociateSheet(
        initialTab: AssociateSheetInitialTab,
        dismissAfterSelectingReport: Boolean = false,
        dismissAfterSelectingProfile: Boolean = false,
        pendingQuickAction: OracleChatEmptyQuickAction,
    ) {
        viewModelScope.launch {
            _state.update { state ->
                state.copy(
                    showAssociateSheet = true,
                    associateSheetExpanded = true,
                    associateSheetInitialTab = initialTab,
                    pendingEmptyQuickAction = pendingQuickAction,
                    associateDraftSelectedIds = state.activePersonIds.toSet(),
                    associateDraftReportIds = state.activeReportIds.toSet(),
                    snapshotPersonIds = state.activePersonIds.toSet(),
                    snapshotReportIds = state.activeReportIds.toSet(),
                    associateSheetDismissAfterSelectingReport = dismissAfterSelectingReport,
                    associateSheetDismissAfterSelectingProfile = dismissAfterSelectingProfile,
                    associateSheetItems = emptyList(),
                    loadingAssociateProfiles = true,
                    associateProfilesLoadError = null,
                )
            }
            coroutineScope {
                loadAssociateData(this)
            }
        }
    }

    /**
     * Empty-chat shortcuts open the sheet on the matching tab in single-pick mode. Other actions
     * do nothing.
     */
    fun openAssociateSheetForEmptyQuick(action: OracleChatEmptyQuickAction) {
        when (action) {
            OracleChatEmptyQuickAction.ExplainReading ->
                openAssociateSheet(
                    AssociateSheetInitialTab.Report,
                    dismissAfterSelectingReport = true,
                    pendingQuickAction = OracleChatEmptyQuickAction.ExplainReading,
                )
            OracleChatEmptyQuickAction.RelationshipInsight ->
                openAssociateSheet(
                    AssociateSheetInitialTab.Profile,
                    dismissAfterSelectingProfile = true,
                    pendingQuickAction = OracleChatEmptyQuickAction.RelationshipInsight,
                )
            else -> Unit
        }
    }

    /**
     * Resets to a new conversation and opens the auspicious sheet with a one-week, day-granularity
     * default that applies the profile and submits on its own. Committing creates the
     * conversation.
     */
    fun openAuspiciousDayFromEmptyQuick() {
        startNewConversation()
        _state.update { state ->
            val args = LinkedHashMap<String, JsonElement>()
            args["window_preset"] = JsonPrimitive("within_1_week")
            args["apply_profile"] = JsonPrimitive(true)
            args["granularity"] = JsonPrimitive("day")
            state.copy(
                auspiciousSheetVisible = true,
                auspiciousCreateSessionOnCommit = true,
                auspiciousDayArgs = JsonObject(args),
                auspiciousDayAutoSubmit = true,
                auspiciousDayResult = null,
            )
        }
    }

    /**
     * Opens the auspicious sheet pinned to a conversation. It waits for a conversation that is
     * being created, or creates one, and shows an error when none can be had.
     */
    fun openAuspiciousDayFromInputQuick() {
        viewModelScope.launch {
            var conversationId = _state.value.conversationId
            if (conversationId.isNullOrBlank() && _state.value.rows.isNotEmpty()) {
                // Give a conversation that is still being created up to 80 × 50 ms to report its id.
                repeat(80) {
                    conversationId = _state.value.conversationId
                    if (conversationId.isNullOrBlank()) delay(50L)
                }
            }
            if (conversationId.isNullOrBlank()) {
                conversationId = ensureConversationId()
            }
            val resolvedId = conversationId
            if (!resolvedId.isNullOrBlank()) {
                _state.update {
                    it.copy(
                        auspiciousSheetVisible = true,
                        auspiciousDayAutoQuery = true,
                        auspiciousSheetPrefill = buildJsonObject {
                            put("window_preset", "within_1_week")
                            put("apply_profile", true)
                            put("granularity", "day")
                        },
                        auspiciousDayLoading = false,
                        auspiciousPinnedConversationId = resolvedId,
                    )
                }
            } else {
                _state.update {
                    it.copy(chatError = app.getString(R.string.oracle_chat_error_create_conv_failed))
                }
            }
        }
    }

    /**
     * Opens the sheet with the prefill that a tool call left behind. It needs both that prefill
     * and a conversation.
     */
    fun openAuspiciousDayFromToolButton() {
        val prefill = _state.value.auspiciousToolPrefillPending ?: return
        val conversationId = _state.value.conversationId ?: return
        _state.update {
            it.copy(
                auspiciousSheetVisible = true,
                auspiciousDayAutoQuery = false,
                auspiciousSheetPrefill = prefill,
                auspiciousDayLoading = false,
                auspiciousPinnedConversationId = conversationId,
            )
        }
    }

    /**
     * Starts a fresh chat from a question passed in from outside. It cancels loading and
     * streaming, forgets pending data and the saved conversation, then sends the trimmed text.
     * Blank text does nothing.
     */
    fun openFromMingliYellowLight(tagIds: List<String>, text: String) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return
        cancelHistoryLoad()
        streamJob?.cancel()
        streamJob = null
        pendingOracleDivinationAnswers = null
        pendingBaziDestinyPayload = null
        pendingBaziDetailHint = null
        sessionStore.setLastConversationId(null)
        // Start from a fresh state carrying the question and at most five tags, then send right away.
        _state.value = OracleChatUiState(
            input = trimmed,
            quickTagIds = tagIds.take(5),
            quickTagSuggestions = emptyList(),
        )
        send()
    }

    fun openHistoryPanel() {
        _state.update { it.copy(showHistoryPanel = true) }
        loadConversations(fromPullRefresh = false)
    }

    /**
     * Resets the screen, then checks credits before opening the picture sheet in create-on-commit
     * mode.
     */
    fun openPictureDivinationFromEmptyQuick() {
        startNewConversation()
        viewModelScope.launch {
            openPictureDivinationQuickTagSheet(true)
        }
    }

    /**
     * Makes sure a conversation exists before opening the picture sheet from the input bar.
     * Failure to create one shows an error.
     */
    fun openPictureDivinationFromInputQuick() {
        viewModelScope.launch {
            var conversationId = _state.value.conversationId
            if (conversationId.isNullOrBlank() && _state.value.rows.isNotEmpty()) {
                conversationId = ensureConversationId()
            }
            if (conversationId.isNullOrBlank()) {
                val created = ensureConversationId()
                if (created == null) {
                    _state.update {
                        it.copy(chatError = app.getString(R.string.oracle_chat_error_create_conv_failed))
                    }
                    return@launch
                }
            }
            openPictureDivinationQuickTagSheet(false)
        }
    }

    fun openPictureDivinationFromToolbar() {
        if (_state.value.pictureDivinationPayload == null) return
        viewModelScope.launch {
            // A failed balance lookup counts as a balance of 0.
            val balance = runCatching {
                historyRepository.getCreditBalance().data?.balance ?: 0
            }.getOrDefault(0)
            // Picture divination needs 10 credits.
            if (balance < 10) {
                _state.update {
                    it.copy(
                        oraclePurchaseSheetVisible = true,
                        oraclePurchaseBalance = balance,
                        oraclePurchaseRequired = 10,
                    )
                }
            } else {
                _state.update { it.copy(pictureDivinationSheetVisible = true) }
            }
        }
    }

    fun openQuickLotFromEmptyQuick() {
        _state.update {
            // Clear the previous result and drawing flag so the sheet opens for a fresh draw; the
            // empty chat has no conversation yet, so the drawn card creates one.
            it.copy(
                quickLotResult = null,
                quickLotSheetVisible = true,
                quickLotEntrySource = QuickLotEntrySource.QuickTag,
                quickLotCreateSessionOnCommit = true,
                isQuickLotDrawing = false,
            )
        }
    }

    /**
     * Opens the quick-lot sheet from the input bar. The chat intro is shown only when no
     * conversation exists yet.
     */
    fun openQuickLotFromInputQuick() {
        val cid = _state.value.conversationId
        if (cid.isNullOrBlank()) {
            _state.update {
                it.copy(
                    quickLotPrefill = null,
                    quickLotSheetVisible = true,
                    quickLotEntrySource = QuickLotEntrySource.QuickTag,
                    quickLotShowChatIntro = true,
                )
            }
        } else {
            _state.update {
                it.copy(
                    quickLotPrefill = null,
                    quickLotSheetVisible = true,
                    quickLotEntrySource = QuickLotEntrySource.QuickTag,
                    quickLotShowChatIntro = false,
                )
            }
        }
    }

    fun openQuickLotFromToolbar() {
        _state.update { it.copy(quickLotSheetVisible = true) }
    }

    /**
     * Shows the topic history overlay in place of the history panel and reloads facts without
     * marking them unread.
     */
    fun openTopicHistoryOverlay() {
        val cid = _state.value.conversationId ?: return
        _state.update { it.copy(showTopicHistoryOverlay = true, showHistoryPanel = false) }
        viewModelScope.launch {
            loadTopicFactsInternal(cid, scrollAfterLoad = false)
        }
    }

    /** 先持久化关联草稿，再回调 [onDone]。 */
    fun persistAssociateFromSheetThen(onDone: () -> Unit) {
        viewModelScope.launch {
            persistOracleAssociateDrafts(closeSheet = true)
            onDone()
        }
    }

    fun refreshHistoryConversations() {
        loadConversations(fromPullRefresh = true)
    }

    /**
     * Stores which conversation to delete and where its card sits, for the confirmation overlay.
     */
    fun requestDeleteHistoryConversation(cid: String, anchor: RectF) {
        _state.update {
            it.copy(
                historyDeleteConversationId = cid,
                historyDeleteCardBoundsRoot = anchor,
            )
        }
    }

    /**
     * Puts the failed text back into the input and sends it again. The last user row is removed
     * first because send appends a new one.
     */
    fun retryLastFailedMessage() {
        val lf = _state.value.lastFailedText ?: return
        val rows = _state.value.rows.toMutableList()
        val lastUserIdx = rows.indexOfLast { it.role == OracleChatRowRole.User }
        if (lastUserIdx >= 0) rows.removeAt(lastUserIdx)
        _state.update { it.copy(rows = rows, input = lf, chatError = null, lastFailedText = null) }
        send()
    }

    /**
     * Sends the input text; blank input or a send already in progress does nothing. It cancels the
     * running stream, ensures a conversation, adds the user row and clears the input, then
     * collects the stream. If no conversation can be created, the text is kept in lastFailedText
     * for retry.
     */
    fun send() {
        val text = _state.value.input.trim()
        if (text.isEmpty() || _state.value.sending) return
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            val cid = ensureConversationId()
            if (cid == null) {
                _state.update { it.copy(chatError = "创建会话失败，请重试", lastFailedText = text) }
                return@launch
            }
            val userRow = OracleChatRow(stableId = HashMath.f(), role = OracleChatRowRole.User, text = text)
            _state.update {
                it.withPendingModelToolBottomEntriesClearedOnUserSend().copy(
                    rows = it.rows + userRow,
                    streamingAssistantText = "",
                    input = "",
                    sending = true,
                    auspiciousSheetBusyProgressLine = null,
                    chatError = null,
                    lastFailedText = null,
                    showErrorDetailAt = null,
                )
            }
            // The payload carries only the new user message.
            val messages = listOf(OracleChatMessageItemDto(role = "user", content = text))
            try {
                repository.streamOracleChat(cid, messages)
                    .catch { SendErrorHandler(this@OracleChatViewModel, text)(this, it) }
                    .collect(SendStreamCollector(this@OracleChatViewModel, viewModelScope, cid, text))
            } finally {
                _state.update {
                    it.copy(
                        streamingAssistantText = "",
                        sending = false,
                        auspiciousSheetBusyProgressLine = null,
                    )
                }
            }
        }
    }

    /**
     * Stores one answer under the question's key. The summary builders understand 'o<N>' for an
     * option and 'other' for custom text.
     */
    fun setOracleDivinationAnswer(refId: String, selectedValue: String) {
        _state.update {
            it.copy(
                oracleDivinationSelectedAnswers = it.oracleDivinationSelectedAnswers + (refId to selectedValue),
            )
        }
    }
    /**
     * Custom text is cut to 200 characters. Non-empty text also selects 'other' for that question,
     * while clearing the text keeps the earlier selection.
     */
    fun setOracleDivinationCustomInput(refId: String, text: String) =
        _state.update {
            val t = text.take(200)
            it.copy(
                oracleDivinationCustomInputTexts = it.oracleDivinationCustomInputTexts + (refId to t),
                oracleDivinationSelectedAnswers = if (t.isNotEmpty()) it.oracleDivinationSelectedAnswers + (refId to "other") else it.oracleDivinationSelectedAnswers,
            )
        }
    /** 上限 200 字。 */
    fun setOracleDivinationSupplement(text: String) =
        _state.update { it.copy(oracleDivinationSupplementText = text.take(200)) }
    /**
     * Runs the auspicious pipeline without the sheet and shows the waiting line meanwhile. A
     * conversation may be created when the given id is blank.
     */
    fun startAuspiciousDaySkipSheetComplete(prefill: JsonObject, conversationId: String) {
        val waiting = auspiciousDayFlowWaitingProgressText(prefill)
        _state.update { st ->
            st.copy(
                auspiciousSheetBusyProgressLine = waiting,
            )
        }
        app.container.scope.launch {
            runAuspiciousCompletePipeline(prefill, conversationId, true)
        }
    }

    /**
     * The answers frozen when a reading starts, so later edits in the sheet do not change the
     * summary.
     */
    data class OracleDivinationAnswerSnapshot(
        val answers: Map<String, String>,
        val customInputs: Map<String, String>,
        val supplement: String,
    )

    /**
     * Cancels streaming, forgets pending data and the saved conversation, and resets the state.
     */
    fun startNewConversation() {
        streamJob?.cancel()
        streamJob = null
        pendingOracleDivinationAnswers = null
        pendingBaziDestinyPayload = null
        pendingBaziDetailHint = null
        sessionStore.lastConversationId = null
        // Fresh state; only the current input text is carried over
        _state.update {
            OracleChatUiState(
                conversationId = null,
                input = it.input,
            )
        }
    }

    fun startOracleDivinationFromToolbar() {
        val s = _state.value
        startOracleDivinationWithSnapshot(
            s.oracleDivinationSelectedAnswers,
            s.oracleDivinationCustomInputTexts,
            s.oracleDivinationSupplementText,
        )
    }


    /**
     * Opens another conversation. The same id only closes the panel. Otherwise streaming stops,
     * the divination draft state is cleared, the id is saved and history loads.
     */
    fun switchConversation(id: String) {
        if (id == _state.value.conversationId) {
            closeHistoryPanel()
            return
        }
        streamJob?.cancel()
        streamJob = null
        pendingOracleDivinationAnswers = null
        pendingBaziDestinyPayload = null
        sessionStore.lastConversationId = id
        _state.update {
            it.copy(
                conversationId = id,
                showHistoryPanel = false,
                input = "",
                oracleDivinationPayload = null,
                oracleTrainingSessionMeta = null,
                oracleDivinationSelectedAnswers = emptyMap(),
                oracleDivinationCustomInputTexts = emptyMap(),
                oracleDivinationSupplementText = "",
                pictureDivinationEntrySource = PictureDivinationEntrySource.ModelTool,
            )
        }
        loadHistory(id)
    }

    /**
     * Toggles a person in the draft, which holds at most five. wasSelected is read before the
     * update. In single-pick mode, tapping a person who was not selected also dismisses the sheet,
     * and that saves the draft.
     */
    fun toggleAssociateDraftPerson(id: String) {
        val wasSelected = _state.value.associateDraftSelectedIds.contains(id)
        _state.update { s ->
            val next = s.associateDraftSelectedIds.toMutableSet()
            if (wasSelected) next.remove(id)
            else {
                // At most 5 selections; leave state unchanged when full
                if (next.size >= 5) return@update s
                next.add(id)
            }
            s.copy(associateDraftSelectedIds = next)
        }
        if (_state.value.associateSheetDismissAfterSelectingProfile && !wasSelected) {
            onAssociateSheetDismissed()
        }
    }

    /**
     * The same as toggleAssociateDraftPerson, applied to reports, with the same limit of five and
     * the same dismiss rule.
     */
    fun toggleAssociateDraftReport(id: String) {
        val wasSelected = _state.value.associateDraftReportIds.contains(id)
        _state.update { s ->
            val next = s.associateDraftReportIds.toMutableSet()
            if (wasSelected) next.remove(id)
            else {
                // At most 5 selections; leave state unchanged when full
                if (next.size >= 5) return@update s
                next.add(id)
            }
            s.copy(associateDraftReportIds = next)
        }
        if (_state.value.associateSheetDismissAfterSelectingReport && !wasSelected) {
            onAssociateSheetDismissed()
        }
    }

}
