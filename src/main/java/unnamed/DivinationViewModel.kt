package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.pelreria.PelreriaApplication
import app.pelreria.data.local.HomeUiPreferences
import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.CreateRelationshipProfileRequestDto
import app.pelreria.data.remote.dto.DivinationResultDto
import app.pelreria.data.remote.dto.QuestionAnswerItemDto
import app.pelreria.data.remote.dto.QuestionRecordDto
import app.pelreria.data.remote.dto.QuestionVerifyDataDto
import app.pelreria.data.remote.dto.SituationAnalysisDataDto
import app.pelreria.data.repository.DivinationFlowRepository
import app.pelreria.data.repository.RelationshipProfileRepository
import app.pelreria.data.repository.SuggestedQuestionsRepository
import app.pelreria.diagnostics.AppDiagnostics
import app.pelreria.ui.flow.PersonDetectedLocalInput
import app.pelreria.ui.flow.RelationshipProfile

import kotlin.random.Random

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import retrofit2.HttpException

/** A completed report of a reading, handed to the report callback. */
data class CompleteReportEvent(val readingId: String, val report: CompleteReportDto)

/**
 * 占卜流程 ViewModel：问题验证、摇卦、卦象展示、现状分析与解读报告。
 */
class DivinationViewModel(
    val application: PelreriaApplication,
    initialQuestion: String,
) : DivinationViewModel2() {

    val container: AppContainer = application.container
    val flowRepository: DivinationFlowRepository = container.divinationFlowRepository
    val relationshipProfileRepository: RelationshipProfileRepository = container.relationshipProfileRepository
    val suggestedQuestionsRepository: SuggestedQuestionsRepository = container.suggestedQuestionsRepository
    val json: Json = container.json
    val homePreferences: HomeUiPreferences = container.homeUiPreferences
    val reportCache: ReportCache = container.reportCache

    /** The state flow; Java callers (SwitchCallback case 12) read it as a field and swap it by compareAndSet. */
    @JvmField
    val uiState: StateStore<DivinationFlowUiState> = StateStore(stateFlow)

    var verifyJob: Job? = null
    var verifyTimeoutJob: Job? = null
    var reportJob: Job? = null
    var startedReadingId: String?
        get() = currentReadingId
        set(value) { currentReadingId = value }
    var hintJob: Job? = null
    var pressJob: Job? = null
    var fallbackJob: Job? = null
    var situationAnalysisJob: Job? = null
    var submitLinesJob: Job? = null
    var finalRevealJob: Job? = null

    /** Stamp of the latest line submission; a calculation answering an older one is dropped. */
    var delayMillis: Long = 0L

    /** The calculation's error text, set when it failed. */
    var pendingKey: String? = null

    /** Called with the result instead of the situation analysis (the oracle chat's divination). */
    var pendingListener: ((DivinationResultDto) -> Unit)? = null
    var onOracleReadingCompleteCallback: ((String) -> Unit)? = null

    init {
        val question = trimQuestion(initialQuestion)
        stateFlow.update { content ->
            val updated = content.copy(useHistoryRecord = homePreferences.useHistoryRecord)
            // An empty trimmed question leaves the default questionText as it is.
            if (question.length > 0) updated.copy(questionText = question) else updated
        }
        viewModelScope.launch { loadRelationshipProfiles() }
    }

    // ---------------- question input ----------------

    fun applyQuestionInput(text: String) {
        val normalized = normalizeQuestionText(text)
        stateFlow.update { content ->
            // Profiles whose @mention is no longer in the text are dropped from the selection.
            val kept = content.selectedProfilesMap.filterKeys { normalized.contains("@$it") }
            content.copy(
                questionText = normalized,
                selectedProfilesMap = kept,
                selectedProfileIds = content.selectedProfileIds.filter { id -> kept.values.any { it.id == id } },
            )
        }
    }

    fun insertRelationshipProfile(profile: RelationshipProfile, profileMentioned: Boolean) {
        val profileId = profile.id
        val name = profile.name
        val mention = "@" + name
        stateFlow.update { content ->
            val text = content.questionText
            var ids = content.selectedProfileIds
            // A single space separates the mention from existing text unless the text already ends
            // with one. A mention already typed ("…@") takes the name after it.
            val newText = if (text.length == 0) {
                mention
            } else if (profileMentioned && text.endsWith("@")) {
                text + name
            } else if (text.endsWith(" ")) {
                text + mention
            } else {
                text + " " + mention
            }
            // Profile ids are not duplicated. selectedProfilesMap is keyed by name, so a later
            // profile with the same name replaces the earlier one.
            if (!ids.contains(profileId)) {
                ids = ids + profileId
            }
            content.copy(
                questionText = trimQuestion(newText),
                verifyError = null,
                selectedProfileIds = ids,
                selectedProfilesMap = content.selectedProfilesMap + (name to profile)
            )
        }
    }

    fun consumeShake() {
        stateFlow.update { it.copy(shouldShakeInput = false) }
    }

    fun consumeFocusRequest() {
        stateFlow.update { it.copy(shouldFocusInput = false) }
    }

    fun refreshSuggestedQuestions() {
        viewModelScope.launch {
            // 加载推荐问题
            stateFlow.update { it.copy(suggestedQuestionsLoading = true) }
            val questions = suggestedQuestionsRepository.fetchSuggestedQuestions()
            stateFlow.update { it.copy(suggestedQuestions = questions, suggestedQuestionsLoading = false) }
        }
    }

    suspend fun loadRelationshipProfiles() {
        // 加载关系档案列表
        stateFlow.update { it.copy(relationshipProfileLoading = true) }
        when (val result = relationshipProfileRepository.listProfiles()) {
            is ApiResponse.Success -> {
                val profiles = result.data.map { RelationshipProfile.from(it) }
                stateFlow.update { it.copy(relationshipProfilesRemote = profiles, relationshipProfileLoading = false) }
            }
            is ApiResponse.Error -> {
                // On error, earlier profiles are cleared rather than kept. Both branches end
                // loading.
                stateFlow.update { it.copy(relationshipProfilesRemote = emptyList(), relationshipProfileLoading = false) }
            }
        }
    }

    fun submitQuestionFromInput() {
        // Logs the stage and the untrimmed question length before anything changes.
        AppDiagnostics.log("flow_submit", "stage=" + stateFlow.value.stage + " qLen=" + stateFlow.value.questionText.length)
        val question = trimQuestion(stateFlow.value.questionText)
        // The trimmed question is written back only when trimming changed it.
        if (question != stateFlow.value.questionText) {
            stateFlow.update { it.copy(questionText = question) }
        }
        // An empty question stops here; no job is cancelled and the stage stays as it was.
        if (question.length == 0) {
            return
        }
        // Everything tied to the previous reading is cancelled or cleared before the new stage is
        // set.
        verifyJob?.cancel()
        reportJob?.cancel()
        cancelRevealJobs()
        onReportReady = null
        startedReadingId = null
        divinationResult = null
        pendingKey = null
        // Clears any earlier report so a new question never shows the previous reading's report.
        stateFlow.update { content ->
            content.copy(
                stage = FlowStage.QUESTION_ENTERED,
                verifyUi = LightState.VERIFYING,
                verifyResult = null,
                verifyError = null,
                readingId = null,
                redLightReason = null,
                pipelineError = null,
                finalReport = null
            )
        }
        AppDiagnostics.log("flow_stage", "QUESTION_ENTERED verifyUi=VERIFYING")
        startQuestionVerification()
    }

    fun retryVerify() {
        stateFlow.update { it.copy(stage = FlowStage.QUESTION_ENTERED, verifyUi = LightState.VERIFYING, verifyError = null) }
        startQuestionVerification()
    }

    fun startQuestionVerification() {
        // The question is read before the tasks launch, so later edits to the text do not affect
        // this verification.
        val question = stateFlow.value.questionText
        verifyJob?.cancel()
        verifyTimeoutJob?.cancel()
        verifyJob = viewModelScope.launch { verifyQuestion(question) }
        verifyTimeoutJob = viewModelScope.launch {
            // 验证超时
            delay(10000L)
            stateFlow.update {
                // After 10 s only a verification still running on QUESTION_ENTERED becomes an
                // error.
                if (it.stage == FlowStage.QUESTION_ENTERED && it.verifyUi == LightState.VERIFYING) {
                    it.copy(verifyUi = LightState.ERROR, verifyError = "验证超时，请重试")
                } else {
                    it
                }
            }
        }
    }

    suspend fun verifyQuestion(question: String) {
        try {
            val state = stateFlow.value
            val response = flowRepository.questionVerify(
                question,
                emptyList(),
                true.takeIf { state.userPersonalData },
                true.takeIf { state.useHistoryRecord },
                state.selectedProfileIds,
            )
            // The timeout is cancelled once a response arrives, on both the success and error
            // paths.
            verifyTimeoutJob?.cancel()
            if (response.success && response.data != null) {
                applyVerifyResult(response.data)
            } else {
                stateFlow.update {
                    it.copy(verifyUi = LightState.ERROR, verifyError = response.message ?: "验证失败")
                }
            }
        } catch (exception: CancellationException) {
            // Rethrown so that cancelling the job does not end up as a verify error.
            throw exception
        } catch (exception: Exception) {
            verifyTimeoutJob?.cancel()
            AppDiagnostics.log("flow_verify_fail", "${exception::class.java.simpleName}: ${exception.message}")
            stateFlow.update {
                it.copy(verifyUi = LightState.ERROR, verifyError = exception.message ?: "网络错误")
            }
        }
    }

    fun applyVerifyResult(data: QuestionVerifyDataDto) {
        AppDiagnostics.log("flow_verify_ok", "light=" + data.light_color + " readingId=" + data.reading_id)
        // Matching is case-insensitive. A green light with a detected person becomes
        // PERSON_YELLOW. Any unknown color becomes ERROR and gets a message that includes the raw
        // value.
        val light = when (data.light_color.lowercase()) {
            "yellow_mingli" -> LightState.MINGLI_YELLOW
            "yellow" -> LightState.YELLOW
            "red" -> LightState.RED
            "green" -> if (data.detected_person == true) LightState.PERSON_YELLOW else LightState.GREEN
            else -> LightState.ERROR
        }
        stateFlow.update { content ->
            content.copy(
                stage = FlowStage.QUESTION_VERIFY,
                verifyUi = light,
                verifyResult = data,
                verifyError = if (light == LightState.ERROR) "\u65e0\u6548\u7684\u9a8c\u8bc1\u72b6\u6001: " + data.light_color else null,
                readingId = data.reading_id
            )
        }
    }

    // ---------------- verify lights ----------------

    fun clearRelationshipProfileError() {
        stateFlow.update { it.copy(relationshipProfileError = null) }
    }

    fun clearPipelineError() {
        stateFlow.update { it.copy(pipelineError = null) }
    }

    fun continueFromGreenLight() {
        resetToDivination()
    }

    fun continuePersonYellowWithOriginalQuestion() {
        resetToDivination()
    }

    fun pickYellowInsistOriginalQuestion() {
        // The question is trimmed before the reading id is checked.
        val question = stateFlow.value.questionText.trim()
        // A blank reading id counts as missing; it is checked before the question, so when both
        // are wrong only the missing-id message is stored.
        val readingId = stateFlow.value.readingId?.takeIf { it.isNotBlank() }
        if (readingId == null) {
            stateFlow.update { it.copy(pipelineError = "无法继续：缺少本次占卜记录 ID，请关闭流程后重新提交问题。") }
            return
        }
        if (question.length == 0) {
            stateFlow.update { it.copy(pipelineError = "问题文本为空，无法提交") }
            return
        }
        viewModelScope.launch { selectFinalQuestion(readingId, question) }
    }

    /** Sends the question kept after the yellow light; the casting follows once the server takes it. */
    override suspend fun selectFinalQuestion(readingId: String, question: String) {
        stateFlow.update { it.copy(yellowSelectFinalLoading = true, pipelineError = null) }
        try {
            val response = flowRepository.selectFinalQuestion(readingId, question)
            if (!response.success) {
                error(response.message ?: "提交问题失败")
            }
            stateFlow.update { it.copy(yellowSelectFinalLoading = false) }
            resetToDivination()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stateFlow.update { it.copy(yellowSelectFinalLoading = false, pipelineError = e.message ?: "网络错误") }
        }
    }

    fun personDetectedCreateProfileAndContinue(input: PersonDetectedLocalInput) {
        val readingId = stateFlow.value.readingId
        viewModelScope.launch {
            stateFlow.update { it.copy(relationshipProfileSaving = true, relationshipProfileError = null) }
            val request = CreateRelationshipProfileRequestDto(
                nickname = input.nickname.trim(),
                relationship = input.relationship,
                birth_date = input.birthDate,
                birth_hour = input.birthHour,
                birth_minute = input.birthMinute,
                gender = input.gender,
                reading_id = readingId,
            )
            when (val result = relationshipProfileRepository.createProfile(request)) {
                is ApiResponse.Success -> {
                    val profile = RelationshipProfile.from(result.data)
                    stateFlow.update { content ->
                        content.copy(
                            relationshipProfileSaving = false,
                            selectedProfileIds = if (content.selectedProfileIds.contains(profile.id)) content.selectedProfileIds else content.selectedProfileIds + profile.id,
                            selectedProfilesMap = content.selectedProfilesMap + (profile.name to profile),
                            relationshipProfilesRemote = content.relationshipProfilesRemote + profile,
                        )
                    }
                    resetToDivination()
                }
                is ApiResponse.Error -> {
                    stateFlow.update { it.copy(relationshipProfileSaving = false, relationshipProfileError = result.message) }
                }
            }
        }
    }

    fun attachExistingProfileFromPersonYellowAndContinue(profile: RelationshipProfile) {
        // Read once, so the bind below uses the reading id seen at entry.
        val readingId = stateFlow.value.readingId
        val mention = "@" + profile.name
        stateFlow.update { content ->
            // Keeps ids unique; selecting the same profile twice adds no second entry.
            val ids = if (content.selectedProfileIds.contains(profile.id)) content.selectedProfileIds else content.selectedProfileIds + profile.id
            var text = content.questionText
            if (!text.contains(mention)) {
                text = if (text.length == 0) mention else if (text.endsWith(" ")) text + mention else "$text $mention"
            }
            content.copy(
                questionText = text.trim(),
                selectedProfileIds = ids,
                selectedProfilesMap = content.selectedProfilesMap + (profile.name to profile)
            )
        }
        resetToDivination()
        // Without a reading id the profile is only added to local state.
        if (readingId != null) {
            viewModelScope.launch {
                try {
                    relationshipProfileRepository.bindProfileToReading(profile.id, readingId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    stateFlow.update { it.copy(relationshipProfileError = e.message ?: "绑定档案失败") }
                }
            }
        }
    }

    fun handleRedLightReturnToInput() {
        // Jobs are cancelled and the reading id cleared before the state is reset.
        verifyJob?.cancel()
        cancelRevealJobs()
        startedReadingId = null
        stateFlow.update { content ->
            // Back to QUESTION_INPUT with an empty question and the IDLE light; the input shakes.
            content.copy(
                stage = FlowStage.QUESTION_INPUT,
                questionText = "",
                verifyUi = LightState.IDLE,
                verifyResult = null,
                readingId = null,
                redLightReason = "red",
                shouldShakeInput = true,
                selectedProfileIds = emptyList(),
                selectedProfilesMap = emptyMap()
            )
        }
    }

    fun resetToDivination() {
        stateFlow.update { content ->
            content.copy(
                stage = FlowStage.DIVINATION,
                verifyUi = LightState.IDLE,
                divPress = DualPressPhase.IDLE
            )
        }
    }

    // ---------------- casting ----------------

    /** Entered from the oracle chat: the reading exists already, so the flow starts at casting. */
    fun enterOracleQuestionDriven(readingId: String, summarizedQuery: String, onComplete: (String) -> Unit) {
        cancelRevealJobs()
        startedReadingId = null
        divinationResult = null
        pendingKey = null
        onOracleReadingCompleteCallback = onComplete
        // The chat gets the reading id instead of the situation analysis once the lines are cast.
        pendingListener = { _ -> onOracleReadingCompleteCallback?.invoke(readingId) }
        stateFlow.value = DivinationFlowUiState(
            stage = FlowStage.DIVINATION,
            questionText = summarizedQuery,
            readingId = readingId,
            summarizedQuery = summarizedQuery,
            useHistoryRecord = homePreferences.useHistoryRecord,
        )
        ensureDivinationInteractiveSession()
    }

    fun ensureDivinationInteractiveSession() {
        val readingId = stateFlow.value.readingId
        // Runs only once per readingId and only in the DIVINATION stage. startedReadingId is set
        // before any other work, so a repeated call for the same reading returns early.
        if (readingId == null || stateFlow.value.stage != FlowStage.DIVINATION || startedReadingId == readingId) {
            return
        }
        startedReadingId = readingId
        cancelRevealJobs()
        // Clear the cached result before submitting, so a result from an earlier draw is never
        // shown for these lines.
        divinationResult = null
        pendingKey = null
        var attempts = 0
        var changingCount = 0
        var lines: ArrayList<String>
        // 三枚硬币起卦；全部为动爻或全无动爻时重摇，最多 10 次
        do {
            attempts++
            lines = ArrayList(6)
            for (i in 0 until 6) {
                val coins = ArrayList<Boolean>(3)
                for (c in 0 until 3) {
                    coins.add(Random.nextBoolean())
                }
                val heads = coins.count { it }
                val line = when (heads) {
                    0 -> "\u8001\u9634"
                    1 -> "\u5c11\u9634"
                    3 -> "\u8001\u9633"
                    else -> "\u5c11\u9633"
                }
                lines.add(line)
            }
            if (lines.size != 6) {
                break
            }
            changingCount = lines.count { it == "\u8001\u9633" || it == "\u8001\u9634" }
        } while ((changingCount == 0 || changingCount == 6) && attempts < 10)
        // All per-reading state is reset in one update before the new lines are submitted, and all
        // six lines start hidden.
        stateFlow.update { content ->
            content.copy(
                situationAnalysisFull = null,
                situationSupplementPrompt = null,
                situationFollowUpQuestions = emptyList(),
                situationPossibleRebuttals = emptyList(),
                situationSelectedAnswers = emptyMap(),
                situationCustomInputs = emptyMap(),
                situationSelectedRebuttals = emptySet(),
                situationUserSupplement = "",
                situationMatchStatus = MatchStatus.Unknown,
                situationError = null,
                divPress = DualPressPhase.IDLE,
                divCalculate = DivCalculateState.IDLE,
                divCompletedSteps = emptySet(),
                divCurrentStep = 0,
                divYaoStates = lines,
                divYaoRevealed = List(6) { false },
                divShowFallback = false,
                divFirstBehavior = FirstBehavior.NONE,
                divTriggeredByFallback = false,
                divShowGuaImages = false,
                divCalculationError = null,
                reportGenerationState = ReportGenerationState.Idle,
                finalReport = null
            )
        }
        submitYaoLines(lines)
        // No press within 5 s shows the fallback button.
        hintJob = viewModelScope.launch { DivinationResultPoller(this@DivinationViewModel).waitForPress() }
    }

    fun submitYaoLines(lines: List<String>) {
        submitLinesJob?.cancel()
        val startTime = System.nanoTime()
        delayMillis = startTime
        submitLinesJob = viewModelScope.launch { fetchDivination(startTime, lines.map { yaoValue(it) }) }
    }

    suspend fun fetchDivination(requestTime: Long, values: List<Int>) {
        val readingId = stateFlow.value.readingId ?: return
        try {
            // The request time is checked again after this suspending call. A newer submission may
            // have changed delayMillis meanwhile, and a stale response must not overwrite its
            // state.
            val response = flowRepository.calculateDivination(readingId, values, false)
            if (requestTime != delayMillis) return
            if (response.success && response.data != null) {
                val result = response.data.divination_result
                divinationResult = result
                pendingKey = null
                applyDivinationResult(result)
            } else {
                pendingKey = response.message ?: "起卦计算失败"
                divinationResult = null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine is not recorded as a network
            // error below.
            throw e
        } catch (e: HttpException) {
            if (requestTime != delayMillis) return
            val credits = parseInsufficientCredits(e)
            if (credits != null) {
                showInsufficientCredits(credits.first, credits.second)
            }
            pendingKey = e.message() ?: "网络错误"
            divinationResult = null
        } catch (e: Exception) {
            // A stale request leaves the error state alone.
            if (requestTime != delayMillis) return
            pendingKey = e.message ?: "网络错误"
            divinationResult = null
        }
    }

    fun applyDivinationResult(result: DivinationResultDto) {
        val hasChangingLines = result.bian_yao_count > 0
        // Blank strings become null so the UI treats blank and missing the same way. A blank
        // yao_title falls back to yao_name.
        val cards = (result.yao_to_read ?: emptyList()).map { yao ->
            YaoCard(
                yao.yao_front_url.ifBlank { null },
                yao.yao_back_url.ifBlank { null },
                yao.yao_title?.ifBlank { null } ?: yao.yao_name?.ifBlank { null }
            )
        }
        stateFlow.update { content ->
            content.copy(
                divBianYaoCount = result.bian_yao_count,
                divBenGuaBinary = result.ben_gua_binary?.ifBlank { null },
                divHasZhiGua = hasChangingLines,
                divBenGuaTitle = result.ben_gua_title.ifBlank { null },
                divZhiGuaTitle = result.zhi_gua_title?.ifBlank { null },
                divBenGuaFrontUrl = result.ben_gua_front_url?.ifBlank { null },
                divBenGuaBackUrl = result.ben_gua_back_url?.ifBlank { null },
                divZhiGuaFrontUrl = result.zhi_gua_front_url?.ifBlank { null },
                divZhiGuaBackUrl = result.zhi_gua_back_url?.ifBlank { null },
                divProgressYaoCards = cards,
                divShouldRotate = hasChangingLines,
                divYaoOffsetXDp = if (hasChangingLines) -85.0f else 0.0f
            )
        }
    }

    fun onDualPressChange(pressed: Boolean) {
        val pressing = DualPressPhase.PRESSING
        // A press can start only from IDLE, and a release is handled only while PRESSING. Other
        // press states ignore both.
        if (pressed && stateFlow.value.divPress == DualPressPhase.IDLE) {
            if (stateFlow.value.divCurrentStep == 0) {
                hintJob?.cancel()
                // The first behaviour is recorded only before the first pair is revealed, and only
                // if none is set yet. A button tap that came first stays BUTTON_TAP.
                if (stateFlow.value.divFirstBehavior == FirstBehavior.NONE) {
                    stateFlow.update { content -> content.copy(divFirstBehavior = FirstBehavior.MANUAL_PRESS) }
                }
            }
            stateFlow.update { content -> content.copy(divPress = pressing) }
            pressJob?.cancel()
            pressJob = viewModelScope.launch {
                // 3 秒后仍在按压则完成本次按压
                delay(3000L)
                if (stateFlow.value.divPress == pressing) {
                    onShakeCompleteEarly()
                }
            }
            return
        }
        if (!pressed && stateFlow.value.divPress == pressing) {
            pressJob?.cancel()
            stateFlow.update { content -> content.copy(divPress = DualPressPhase.CANCELLED) }
            viewModelScope.launch {
                // The 1 ms suspension keeps the IDLE reset from running in the same step as the
                // release.
                delay(1L)
                stateFlow.update { it.copy(divPress = DualPressPhase.IDLE) }
            }
        }
    }

    fun onShakeCompleteEarly() {
        if (stateFlow.value.divPress == DualPressPhase.PRESSING) {
            // The press job is cancelled first so it cannot also complete the press.
            pressJob?.cancel()
            completePress()
        }
    }

    fun completePress() {
        // The step is read before the update so the pair revealed is the one the press finished.
        val step = stateFlow.value.divCurrentStep
        stateFlow.update { content -> content.copy(divPress = DualPressPhase.COMPLETING) }
        viewModelScope.launch {
            // 稍后揭示本组两爻，再恢复为空闲
            delay(100L)
            revealLinePair(step)
            delay(1000L)
            stateFlow.update { it.copy(divPress = DualPressPhase.IDLE) }
        }
    }

    fun onFallbackButtonTap() {
        hintJob?.cancel()
        stateFlow.update { content ->
            content.copy(
                divFirstBehavior = if (content.divFirstBehavior == FirstBehavior.NONE) FirstBehavior.BUTTON_TAP else content.divFirstBehavior,
                divTriggeredByFallback = true,
                divShowFallback = false
            )
        }
        fallbackJob?.cancel()
        // A button tap keeps revealing pairs on its own until all three are shown.
        fallbackJob = viewModelScope.launch {
            while (stateFlow.value.divCompletedSteps.size < 3) {
                if (stateFlow.value.divPress == DualPressPhase.IDLE) {
                    onDualPressChange(true)
                    delay(600L)
                    onShakeCompleteEarly()
                }
                delay(1200L)
            }
        }
    }

    // 每次揭示两爻：index 0..2 对应第 1..3 组
    fun revealLinePair(index: Int) {
        val current = stateFlow.value
        if (current.divCompletedSteps.contains(index)) return
        val revealed = current.divYaoRevealed.toMutableList()
        // Pair index i reveals lines 2i and 2i+1; for example, index 1 reveals lines 2 and 3. Any
        // index outside the list is skipped rather than throwing.
        val first = index * 2
        if (first >= 0 && first < revealed.size) {
            revealed[first] = true
        }
        val second = first + 1
        if (second >= 0 && second < revealed.size) {
            revealed[second] = true
        }
        // The current step stops at 2, so the final pair never moves it past the last group.
        val nextStep = if (index < 2) index + 1 else index
        stateFlow.update { content ->
            content.copy(
                divCompletedSteps = content.divCompletedSteps + index,
                divCurrentStep = nextStep,
                divYaoRevealed = revealed
            )
        }
        if (index >= 2) {
            finalRevealJob?.cancel()
            val readingId = stateFlow.value.readingId
            // The final reveal is launched only when a readingId exists. Without one, the pair is
            // still marked revealed but nothing more runs.
            if (readingId != null) {
                finalRevealJob = viewModelScope.launch { completeDivination(readingId) }
            }
        }
    }

    suspend fun completeDivination(readingId: String) {
        stateFlow.update { it.copy(divCalculate = DivCalculateState.LOADING) }
        try {
            flowRepository.completeDivination(readingId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed request is not reported here; the wait for the result decides the outcome.
        }
        DivinationResultPoller(this).pollForResult()
    }

    fun retryDivinationCalculation() {
        val lines = stateFlow.value.divYaoStates
        // Resubmits only a complete set of six non-blank lines, and drops the cached result so the
        // new response is applied.
        if (lines.size == 6) {
            if (lines.any { it.isBlank() }) {
                return
            }
            divinationResult = null
            pendingKey = null
            stateFlow.update { content ->
                content.copy(divCalculate = DivCalculateState.LOADING, divCalculationError = null)
            }
            submitYaoLines(lines)
            // Once all pairs are revealed the wait for the result runs again.
            val readingId = stateFlow.value.readingId
            if (readingId != null && stateFlow.value.divCompletedSteps.size >= 3) {
                finalRevealJob?.cancel()
                finalRevealJob = viewModelScope.launch { completeDivination(readingId) }
            }
        }
    }

    // ---------------- situation analysis ----------------

    suspend fun loadSituationAnalysis() {
        // With no readingId this returns without touching state. Without a stored analysis the
        // analysis is requested.
        val readingId = stateFlow.value.readingId ?: return
        try {
            val response = flowRepository.getSituationAnalysis(readingId)
            val data = response.data
            if (response.success && data != null && !data.situation_analysis.isBlank()) {
                stateFlow.update { content -> applySituationAnalysis(content, data).copy(divSituationStreaming = true) }
                return
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
        runSituationAnalysis(readingId)
    }

    suspend fun runSituationAnalysis(readingId: String) {
        stateFlow.update { current ->
            current.copy(situationLoading = true, situationError = null, divSituationRetrying = true)
        }
        try {
            val response = flowRepository.analyzeSituation(readingId)
            val data: SituationAnalysisDataDto? = response.data
            // A successful response with a blank analysis also counts as a failure.
            if (!response.success || data == null || data.situation_analysis.isBlank()) {
                throw IllegalStateException(response.message ?: "现状分析失败")
            }
            stateFlow.update { current -> applySituationAnalysis(current, data).copy(divSituationStreaming = true) }
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Exception) {
            // Every failure clears the loading and retry flags together, so the UI never stays
            // stuck loading.
            stateFlow.update { current ->
                current.copy(
                    situationLoading = false,
                    situationError = exception.message ?: "重试失败",
                    divSituationRetrying = false
                )
            }
        }
    }

    fun applySituationAnalysis(content: DivinationFlowUiState, data: SituationAnalysisDataDto): DivinationFlowUiState =
        content.copy(
            situationAnalysisFull = data.situation_analysis,
            situationSupplementPrompt = data.supplement_prompt_questions,
            situationFollowUpQuestions = data.follow_up_questions ?: emptyList(),
            situationPossibleRebuttals = data.possible_rebuttals,
            situationLoading = false,
            situationError = null,
            divSituationRetrying = false
        )

    fun ensureSituationAnalysis() {
        // Runs only while no analysis is present or loading.
        val state = stateFlow.value
        if (state.situationAnalysisFull == null && !state.situationLoading) {
            val readingId = state.readingId ?: return
            situationAnalysisJob?.cancel()
            situationAnalysisJob = viewModelScope.launch { runSituationAnalysis(readingId) }
        }
    }

    fun onSituationStreamingIntroComplete() {
        stateFlow.update { it.copy(divSituationStreaming = false) }
        ensureSituationAnalysis()
    }

    fun retrySituationAfterErrorFromDivination() {
        val readingId = stateFlow.value.readingId ?: return
        situationAnalysisJob?.cancel()
        situationAnalysisJob = viewModelScope.launch { runSituationAnalysis(readingId) }
    }

    fun updateSituationUserSupplement(text: String) {
        // Stores the text as given, with no trimming or normalizing.
        stateFlow.update { it.copy(situationUserSupplement = text) }
    }

    fun setSituationQuestionSelection(key: String, option: String) {
        stateFlow.update { content -> content.copy(situationSelectedAnswers = content.situationSelectedAnswers + (key to option)) }
    }

    fun setSituationQuestionCustomInput(key: String, text: String) {
        stateFlow.update { content -> content.copy(situationCustomInputs = content.situationCustomInputs + (key to text)) }
    }

    fun setSituationMatchStatus(status: MatchStatus) {
        // An exact Match also empties the selected rebuttals; any other status keeps them.
        stateFlow.update { content ->
            content.copy(
                situationMatchStatus = status,
                situationSelectedRebuttals = if (status == MatchStatus.Match) emptySet() else content.situationSelectedRebuttals
            )
        }
    }

    fun toggleSituationRebuttal(rebuttal: String) {
        // A rebuttal already present is removed, any other is added.
        stateFlow.update { content ->
            val selected = content.situationSelectedRebuttals
            content.copy(situationSelectedRebuttals = if (selected.contains(rebuttal)) selected - rebuttal else selected + rebuttal)
        }
    }

    fun buildFollowUpAnswers(uiState: DivinationFlowUiState): ArrayList<QuestionAnswerItemDto> = Companion.buildFollowUpAnswers(uiState)

    suspend fun saveSituationSupplement(readingId: String): Boolean {
        return try {
            val state = stateFlow.value
            flowRepository.saveSituationSupplementExtended(
                divinationId = readingId,
                userSupplement = state.situationUserSupplement.trim(),
                answers = buildFollowUpAnswers(state),
                matchStatus = state.situationMatchStatus.value(),
                rebuttals = state.situationSelectedRebuttals.toList(),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Ignored: the report is generated anyway.
            false
        }
    }

    // ---------------- report ----------------

    fun openReport(onReportReady: (String, CompleteReportDto, Boolean, Boolean) -> Unit) {
        val readingId = stateFlow.value.readingId ?: return
        // Only the latest callback is kept. An earlier report job is stopped before the new
        // request starts.
        this.onReportReady = onReportReady
        reportJob?.cancel()
        reportJob = viewModelScope.launch {
            // Marks loading before the slower network steps begin.
            stateFlow.update { current ->
                current.copy(
                    finalReport = null,
                    reportGenerationState = ReportGenerationState.Generating,
                    showReportProgressOverlay = true
                )
            }
            // The supplement save swallows its own failures, so report generation always starts
            // afterwards.
            saveSituationSupplement(readingId)
            generateReport(readingId)
        }
    }

    suspend fun generateReport(readingId: String) {
        try {
            val response = flowRepository.generateAnswerReport(readingId)
            // When credits run short, the purchase sheet opens instead of an error. A missing
            // balance or required amount becomes 0.
            if (!response.success && response.error_code == "INSUFFICIENT_CREDITS") {
                showInsufficientCredits(response.current_balance ?: 0, response.required_credits ?: 0)
                return
            }
            if (!response.success) {
                error(response.message?.takeIf { it.isNotBlank() } ?: "生成解读失败")
            }
            // Without usable content in the response, wait for the complete report instead.
            val report: CompleteReportDto = if (response.data != null && response.data.opening.isNotBlank()) {
                response.data
            } else {
                awaitCompleteReport(readingId)
            }
            reportCache.reports[readingId] = report
            stateFlow.update { current ->
                current.copy(finalReport = report, reportGenerationState = ReportGenerationState.Ready(report))
            }
            // An overlay already closed gets the report delivered now.
            if (!stateFlow.value.showReportProgressOverlay) {
                deliverReadyReport()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the job does not end up as an error status.
            throw e
        } catch (e: HttpException) {
            val credits = parseInsufficientCredits(e)
            if (credits != null) {
                showInsufficientCredits(credits.first, credits.second)
                return
            }
            stateFlow.update { it.copy(reportGenerationState = ReportGenerationState.Failed(e.message() ?: "生成解读失败")) }
        } catch (e: Exception) {
            stateFlow.update { it.copy(reportGenerationState = ReportGenerationState.Failed(e.message ?: "生成解读失败")) }
        }
    }

    suspend fun awaitCompleteReport(readingId: String): CompleteReportDto {
        // Tries at most 60 times with 2000 ms between tries, which is about 120 s of waiting plus
        // request time. Exceptions from getAnswerReport are not caught here, and running out of
        // attempts throws IllegalStateException.
        val maxAttempts = 60
        var attempt = 0
        while (attempt < maxAttempts) {
            val response = flowRepository.getAnswerReport(readingId)
            val data = response.data
            // A report counts as ready only when the call succeeds, data is present, and opening
            // is not blank.
            if (response.success && data != null && !data.opening.isBlank()) {
                return data
            }
            delay(2000L)
            attempt++
        }
        error("\u89e3\u8bfb\u62a5\u544a\u957f\u65f6\u95f4\u672a\u5c31\u7eea")
    }

    fun showInsufficientCredits(currentBalance: Int, requiredCredits: Int) {
        stateFlow.update { content ->
            content.copy(
                reportGenerationState = ReportGenerationState.Idle,
                showReportProgressOverlay = false,
                showPurchaseSheet = true,
                purchaseCurrentBalance = currentBalance,
                purchaseRequiredCredits = requiredCredits
            )
        }
    }

    fun dismissPurchaseSheet() {
        stateFlow.update { it.copy(showPurchaseSheet = false) }
    }

    fun parseInsufficientCredits(error: HttpException): Pair<Int, Int>? {
        var result: Pair<Int, Int>? = null
        // Reading the body consumes it, and a failed read counts as "not this error".
        val body = try {
            error.response()?.errorBody()?.string()
        } catch (_: Exception) {
            null
        }
        if (body != null) {
            // Returns null unless detail is an object whose error_code is INSUFFICIENT_CREDITS.
            // Malformed JSON also gives null. A missing or non-integer balance or requirement
            // becomes 0.
            try {
                val detail = json.parseToJsonElement(body).jsonObject["detail"]
                if (detail is JsonObject) {
                    val errorCode = detail["error_code"]?.jsonPrimitive?.contentOrNull
                    if (errorCode == "INSUFFICIENT_CREDITS") {
                        val currentBalance = detail["current_balance"]?.jsonPrimitive?.intOrNull ?: 0
                        val requiredCredits = detail["required_credits"]?.jsonPrimitive?.intOrNull ?: 0
                        result = Pair(currentBalance, requiredCredits)
                    }
                }
            } catch (_: Exception) {
            }
        }
        return result
    }

    fun onReportProgressAnimationComplete() {
        stateFlow.update { it.copy(showReportProgressOverlay = false) }
        deliverReadyReport()
    }

    fun deliverReadyReport() {
        val state = stateFlow.value
        val ready = state.reportGenerationState as? ReportGenerationState.Ready ?: return
        val readingId = state.readingId ?: return
        val callback = onReportReady ?: return
        // The callback is cleared before it is invoked, so a ready report is delivered at most
        // once per openReport.
        onReportReady = null
        callback(readingId, ready.report, true, false)
    }

    fun retryReportGeneration() {
        val readingId = stateFlow.value.readingId ?: return
        reportJob?.cancel()
        // The old report is cleared first, so only a newly generated report can become ready.
        stateFlow.update { content ->
            content.copy(
                finalReport = null,
                reportGenerationState = ReportGenerationState.Generating,
                showReportProgressOverlay = true,
                showPurchaseSheet = false
            )
        }
        reportJob = viewModelScope.launch { generateReport(readingId) }
    }

    fun cancelRevealJobs() {
        hintJob?.cancel()
        pressJob?.cancel()
        fallbackJob?.cancel()
        situationAnalysisJob?.cancel()
        submitLinesJob?.cancel()
        finalRevealJob?.cancel()
        hintJob = null
        pressJob = null
        fallbackJob = null
        situationAnalysisJob = null
        submitLinesJob = null
        finalRevealJob = null
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the callbacks and cancels every tracked job so none of them outlives the
        // ViewModel.
        onReportReady = null
        pendingListener = null
        verifyJob?.cancel()
        verifyTimeoutJob?.cancel()
        reportJob?.cancel()
        cancelRevealJobs()
        cancelJobs()
    }

    // ---------------- names of the surviving coroutine bodies ----------------
    // DivinationReportLambda, FlowStepSuspendLambda, QuestionStateCoroutine and DivinationPollCoroutine
    // name these; each hands on to the member above that does the same work.

    val _stateFlow: MutableStateFlow<DivinationFlowUiState> get() = stateFlow

    /** The report generation of this reading. */
    var sessionJob: Job?
        get() = reportJob
        set(value) { reportJob = value }

    /** The verify timeout, cancelled once the verify response arrives. */
    var questionJob: Job?
        get() = verifyTimeoutJob
        set(value) { verifyTimeoutJob = value }

    var listener: ((DivinationResultDto) -> Unit)?
        get() = pendingListener
        set(value) { pendingListener = value }

    /** Bumped by each new automatic reveal of the lines, so an older one stops (the token CountdownTask checks). */
    var retryCount: Int
        get() = timerToken
        set(value) { timerToken = value }

    // The draw from six typed lines (SwitchCallback case 12): its fields, and its names for
    // cancelRevealJobs and submitYaoLines.

    /** The reveal token under the case's name: each automatic reveal it launches takes the next one. */
    @JvmField var timerToken: Int = 0

    /** Counts the draws from typed lines; bumped before each state swap. */
    @JvmField var castGeneration: Long = 0L

    /** Cleared before a draw from typed lines. */
    @JvmField var castDraft: Any? = null
    @JvmField var castOutcome: Any? = null

    /** The wait for a press (RevealTask) and the automatic reveal (CountdownTask) of the last typed draw. */
    @JvmField var revealJob: TaskJob? = null
    @JvmField var timerJob: TaskJob? = null

    fun clearPending() = cancelRevealJobs()

    fun applyLines(lines: List<String>) = submitYaoLines(lines)

    fun buildAnswerItems(state: DivinationFlowUiState): List<QuestionAnswerItemDto> = buildFollowUpAnswers(state)

    /** What the flow loads when it opens: the relationship profiles. */
    suspend fun loadInitialData() = loadRelationshipProfiles()

    /** Closes the report progress overlay. */
    fun stopReportProgress() {
        stateFlow.update { it.copy(showReportProgressOverlay = false) }
    }

    /** Credits ran short: the report stops and the purchase sheet opens over the reading. */
    fun resetToReadingStage(currentBalance: Int, creditsRequired: Int) = showInsufficientCredits(currentBalance, creditsRequired)

    /** The balance and the price the exception carries, or null without a balance. */
    fun creditsFromException(exception: InsufficientCreditsException): Pair<Int, Int>? =
        exception.currentBalance?.let { Pair(it, exception.requiredCredits ?: 0) }

    fun onLineTapped(index: Int) = revealLinePair(index)

    fun submitPressResult(step: Int) = revealLinePair(step)

    override fun cancelPress() = onDualPressChange(false)

    val _state: ReportFlowStateView = ReportFlowStateView(stateFlow)

    val repository: DivinationFlowRepository get() = flowRepository

    var waitSlowJob: Job? = null
    var waitTimeoutJob: Job? = null

    /** The wait for the report: Waiting now, Slow after 65 s, TimedOut after 120 s. */
    fun startLoadingReports() {
        cancelJobs()
        stateFlow.update { it.copy(waitStatus = WaitStatus.Waiting) }
        waitSlowJob = viewModelScope.launch(block = questionStateTask(this, 7))
        waitTimeoutJob = viewModelScope.launch(block = questionStateTask(this, 8))
    }

    /** Stops the wait timers of [startLoadingReports]. */
    fun cancelJobs() {
        waitSlowJob?.cancel()
        waitTimeoutJob?.cancel()
        waitSlowJob = null
        waitTimeoutJob = null
    }

    suspend fun fetchCompleteReport(readingId: String): CompleteReportDto = awaitCompleteReport(readingId)

    // The earlier report delivery and record load (SuspendCaseLambda kinds 12 and 13).

    /** Delivers a completed report to the report callback of [openReport], once, as [deliverReadyReport] does. */
    val events: FlowCollector<CompleteReportEvent> = FlowCollector { event ->
        val callback = onReportReady ?: return@FlowCollector
        onReportReady = null
        callback(event.readingId, event.report, true, false)
    }

    /** Takes a history record as the flow's reading: its id becomes the reading id, its pictures show (RecordTask kind 15). */
    fun saveQuestionRecord(readingId: String, record: QuestionRecordDto) {
        stateFlow.update { ParcelUtils.applyQuestionRecord(it, record).copy(readingId = readingId) }
    }

    // The names FlowActionFunction's cases call; each is the member of the same dispatch id.

    override fun resetToIdle() = resetToDivination()

    override fun startVerification() = retryVerify()

    override fun cancelAllJobs() {
        verifyJob?.cancel()
        cancelRevealJobs()
    }

    override fun cancelFlowJobs() = cancelRevealJobs()

    override fun startFollowUp() = startQuestionVerification()

    override fun startDivination() = ensureDivinationInteractiveSession()

    override fun onButtonTap() = onFallbackButtonTap()

    override fun submitAnswers() = retryDivinationCalculation()

    override fun loadSuggestions() = onSituationStreamingIntroComplete()

    override fun retryLoading() = retrySituationAfterErrorFromDivination()

    override fun notifyReportReady() = onReportProgressAnimationComplete()

    override fun reloadReport() = retryReportGeneration()

    override fun onPressChanged(pressed: Boolean) = onDualPressChange(pressed)

    override fun setCurrentTopic(text: String) = updateSituationUserSupplement(text)

    override fun setMatchState(status: MatchStatus) = setSituationMatchStatus(status)

    override fun toggleOption(rebuttal: String) = toggleSituationRebuttal(rebuttal)

    companion object {
        /** The answers picked for the follow-up questions, as the supplement sends them. */
        fun buildFollowUpAnswers(uiState: DivinationFlowUiState): ArrayList<QuestionAnswerItemDto> {
            val list = ArrayList<QuestionAnswerItemDto>()
            val questions = uiState.situationFollowUpQuestions
            for ((key, value) in uiState.situationSelectedAnswers.entries) {
                // Keys look like "q<index>" and values like "o<index>" or "other": "q1" to "o2"
                // selects questions[1].options[2]. Malformed or out-of-range keys are skipped.
                val intKey = key.removePrefix("q").toIntOrNull()
                if (intKey == null || intKey >= questions.size || intKey < 0) continue
                val question = questions[intKey].question
                val answer = if (value == "other") {
                    // A blank custom input falls back to the fixed placeholder.
                    uiState.situationCustomInputs[key]?.trim().orEmpty().ifEmpty { "其他" }
                } else {
                    val idx = value.removePrefix("o").toIntOrNull() ?: continue
                    // An out-of-range option yields an empty answer, which is then dropped.
                    questions[intKey].options.getOrNull(idx).orEmpty()
                }
                if (answer.isNotBlank()) {
                    list.add(QuestionAnswerItemDto(question, answer))
                }
            }
            return list
        }

        @JvmStatic
        fun trimQuestion(text: String): String = text.trim()

        /** Line breaks become spaces; the question is one line. */
        @JvmStatic
        fun normalizeQuestionText(text: String): String = text.replace('\n', ' ').replace('\r', ' ')

        /** 老阴 6, 少阳 7, 少阴 8, 老阳 9: the values divination/calculate takes. */
        @JvmStatic
        fun yaoValue(line: String): Int = when (line) {
            "\u8001\u9634" -> 6
            "\u5c11\u9633" -> 7
            "\u5c11\u9634" -> 8
            else -> 9
        }

        @JvmStatic
        fun factory(application: PelreriaApplication, initialQuestion: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    DivinationViewModel(application, initialQuestion) as T
            }
    }
}
