package unnamed

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.pelreria.data.local.HomeUiPreferences
import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.DivinationResultDto
import app.pelreria.data.remote.dto.QuestionAnswerItemDto
import app.pelreria.data.remote.dto.QuestionVerifyDataDto
import app.pelreria.data.repository.DivinationFlowRepository
import app.pelreria.data.repository.RelationshipProfileRepository
import app.pelreria.data.repository.SuggestedQuestionsRepository
import app.pelreria.diagnostics.AppDiagnostics

import kotlin.random.Random

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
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

/**
 * 占卜流程 ViewModel：问题验证、摇卦、卦象展示与解读报告。
 */
class DivinationViewModel(
    val flowRepository: DivinationFlowRepository,
    val relationshipProfileRepository: RelationshipProfileRepository,
    val suggestedQuestionsRepository: SuggestedQuestionsRepository,
    val json: Json,
    val context: Context,
    val homePreferences: HomeUiPreferences,
    initialQuestion: String
) : ViewModel() {

    var verifyJob: Job? = null
    var openReportJob: Job? = null
    var startedReadingId: String? = null
    var autoRevealJob: Job? = null
    var pressJob: Job? = null
    var situationAnalysisJob: Job? = null
    var submitLinesJob: Job? = null
    var finalRevealJob: Job? = null
    var interpretationJob: Job? = null
    var requestCounter: Int = 0
    var reportPollJob: Job? = null
    var reportStatusJob: Job? = null
    var reportJob: Job? = null
    var reportCallback: ((String, CompleteReportDto, Boolean, Boolean) -> Unit)? = null
    var divinationStartTime: Long = 0L
    var divinationResult: DivinationResultDto? = null
    var resultReadingId: String? = null
    var pendingAction: Function<*>? = null

    val _uiState = MutableStateFlow(DivinationUiState())
    val uiState: StateFlow<DivinationUiState> = _uiState.asStateFlow()

    init {
        val question = trimQuestion(initialQuestion)
        _uiState.update { content ->
            val updated = content.copy(useHistoryRecord = homePreferences.useHistoryRecord)
            // An empty trimmed question leaves the default questionText as it is.
            if (question.length > 0) updated.copy(questionText = question) else updated
        }
    }

    fun showInsufficientCredits(currentBalance: Int, requiredCredits: Int) {
        // Polling is stopped first so a poll still running cannot overwrite the
        // insufficient-credits state.
        stopReportPolling()
        _uiState.update { content ->
            content.copy(
                reportOpenState = ReportOpenInsufficientCredits,
                reportOpening = false,
                insufficientCreditsVisible = true,
                currentBalance = currentBalance,
                requiredCredits = requiredCredits
            )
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
        _uiState.update { content ->
            content.copy(
                bianYaoCount = result.bian_yao_count,
                benGuaBinary = result.ben_gua_binary?.ifBlank { null },
                hasChangingLines = hasChangingLines,
                benGuaTitle = result.ben_gua_title.ifBlank { null },
                zhiGuaTitle = result.zhi_gua_title?.ifBlank { null },
                benGuaFrontUrl = result.ben_gua_front_url?.ifBlank { null },
                benGuaBackUrl = result.ben_gua_back_url?.ifBlank { null },
                zhiGuaFrontUrl = result.zhi_gua_front_url?.ifBlank { null },
                zhiGuaBackUrl = result.zhi_gua_back_url?.ifBlank { null },
                yaoCards = cards,
                hexagramRotation = if (hasChangingLines) -85.0f else 0.0f
            )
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
        _uiState.update { content ->
            content.copy(
                stage = DivinationStage.QUESTION_VERIFY,
                lightState = light,
                verifyData = data,
                errorMessage = if (light == LightState.ERROR) "\u65e0\u6548\u7684\u9a8c\u8bc1\u72b6\u6001: " + data.light_color else null,
                readingId = data.reading_id,
                verifyNotice = null
            )
        }
    }

    fun collectFollowUpAnswers(state: DivinationUiState): ArrayList<QuestionAnswerItemDto> {
        val answers = ArrayList<QuestionAnswerItemDto>()
        val questions = state.followUpQuestions
        // Keys look like "q<index>". Keys that are not numeric or are out of range for
        // followUpQuestions are skipped. Answer order follows the iteration order of
        // selectedOptions.
        for ((key, value) in state.selectedOptions) {
            val index = key.removePrefix("q").toIntOrNull() ?: continue
            if (index < 0 || index >= questions.size) continue
            val question = questions[index].question
            var answer = ""
            // For "other", the typed text is used; blank text falls back to a fixed label so the
            // answer is still sent.
            if (value == "other") {
                answer = state.otherAnswerTexts[key]?.trim() ?: ""
                if (answer.length == 0) {
                    answer = "\u5176\u4ed6"
                }
            } else {
                // 选项键形如 "o0"、"o1"，对应问题选项的下标
                val optionIndex = value.removePrefix("o").toIntOrNull() ?: continue
                // An option index with no matching option gives "", and the blank check below then
                // drops that answer.
                answer = questions[index].options.getOrNull(optionIndex) ?: ""
            }
            if (!answer.isBlank()) {
                answers.add(QuestionAnswerItemDto(question, answer))
            }
        }
        return answers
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

    fun setInputActive(active: Boolean) {
        _uiState.update { content -> content.copy(inputActive = active) }
    }

    fun setAnalysisMode(mode: AnalysisMode) {
        _uiState.update { content ->
            content.copy(
                analysisMode = mode,
                selectedTags = if (mode == AnalysisMode.Match) emptySet() else content.selectedTags
            )
        }
    }

    fun setOtherAnswerText(key: String, text: String) {
        _uiState.update { content -> content.copy(otherAnswerTexts = content.otherAnswerTexts + (key to text)) }
    }

    fun selectAnswer(key: String, option: String) {
        _uiState.update { content -> content.copy(selectedOptions = content.selectedOptions + (key to option)) }
    }

    fun startReportPolling() {
        // Existing pollers are stopped first, so at most one poll job and one status job run at a
        // time.
        stopReportPolling()
        reportPollJob = viewModelScope.launch(block = DivinationFlowTask(this, null, 7))
        reportStatusJob = viewModelScope.launch(block = DivinationFlowTask(this, null, 8))
    }

    fun startQuestionVerification() {
        // The question is read before the tasks launch, so later edits to the text do not affect
        // this verification.
        val question = _uiState.value.questionText
        verifyJob?.cancel()
        verifyJob = viewModelScope.launch(block = DivinationFlowTask(this, null, 9))
        viewModelScope.launch(block = ReadingFlowTask(this, question, null, 5))
    }

    fun toggleTag(tag: String) {
        _uiState.update { content ->
            val selected = content.selectedTags
            content.copy(selectedTags = if (selected.contains(tag)) selected - tag else selected + tag)
        }
    }

    fun updateFollowUpInput(text: String) {
        _uiState.update { content -> content.copy(followUpInput = text) }
    }

    // 每次揭示两爻：index 0..2 对应第 1..3 组
    fun revealLinePair(index: Int) {
        val current = _uiState.value
        val pairs = current.revealedPairs + index
        val revealed = current.revealedLines.toMutableList()
        // Pair index i reveals lines 2i and 2i+1; for example, index 1 reveals lines 2 and 3. Any
        // index outside revealedLines is skipped rather than throwing.
        val first = index * 2
        if (first >= 0 && first < revealed.size) {
            revealed[first] = true
        }
        val second = first + 1
        if (second >= 0 && second < revealed.size) {
            revealed[second] = true
        }
        // A button tap keeps revealing pairs on its own, a manual press stops after each pair, and
        // any other trigger keeps the current setting. After the last pair (index 2) it is always
        // off.
        val autoNext = if (index < 2) {
            when (current.shakeTrigger) {
                ShakeTrigger.BUTTON_TAP -> true
                ShakeTrigger.MANUAL_PRESS -> false
                else -> current.autoRevealNext
            }
        } else {
            false
        }
        // revealStep stops at 2, so the final pair never moves it past the last group.
        val nextStep = if (index < 2) index + 1 else index
        _uiState.update { content ->
            content.copy(
                revealedPairs = pairs,
                revealStep = nextStep,
                revealedLines = revealed,
                autoRevealNext = autoNext
            )
        }
        if (index >= 2) {
            finalRevealJob?.cancel()
            val readingId = _uiState.value.readingId
            // The final reveal is launched only when a readingId exists. Without one, the pair is
            // still marked revealed but nothing more runs.
            if (readingId != null) {
                finalRevealJob = viewModelScope.launch(block = FinalRevealTask(this, readingId, null))
                return
            }
        } else if (nextStep > 0) {
            autoRevealJob?.cancel()
            if (_uiState.value.shakeTrigger == ShakeTrigger.BUTTON_TAP) {
                _uiState.update { content -> content.copy(autoRevealNext = true) }
            }
        }
    }

    fun submitYaoLines(lines: List<String>) {
        submitLinesJob?.cancel()
        val startTime = divinationStartTime
        submitLinesJob = viewModelScope.launch(block = SubmitLinesTask(this, startTime, lines, null))
    }

    fun cancelRevealJobs() {
        autoRevealJob?.cancel()
        pressJob?.cancel()
        situationAnalysisJob?.cancel()
        submitLinesJob?.cancel()
        finalRevealJob?.cancel()
        interpretationJob?.cancel()
        autoRevealJob = null
        pressJob = null
        situationAnalysisJob = null
        submitLinesJob = null
        finalRevealJob = null
        interpretationJob = null
    }

    suspend fun loadSituationAnalysis() {
        // With no readingId this returns without setting the failure flags. A request that fails,
        // returns no data, or returns blank text sets both flags.
        val readingId = _uiState.value.readingId ?: return
        try {
            val response = flowRepository.getSituationAnalysis(readingId)
            val data = response.data
            if (response.success && data != null && !data.situation_analysis.isBlank()) {
                _uiState.update { content -> applySituationAnalysis(content, data) }
                return
            }
        } catch (_: Exception) {
        }
        _uiState.update { content ->
            content.copy(
                situationAnalysisUnavailable = true,
                situationAnalysisFailed = true
            )
        }
    }

    fun stopReportPolling() {
        reportPollJob?.cancel()
        reportStatusJob?.cancel()
        reportPollJob = null
        reportStatusJob = null
    }

    fun resetToDivination() {
        _uiState.update { content ->
            content.copy(
                stage = DivinationStage.DIVINATION,
                lightState = LightState.IDLE,
                isHolding = false
            )
        }
    }

    fun startDivination() {
        val readingId = _uiState.value.readingId
        // Runs only once per readingId and only in the DIVINATION stage. startedReadingId is set
        // before any other work, so a repeated call for the same reading returns early.
        if (readingId == null || _uiState.value.stage != DivinationStage.DIVINATION || startedReadingId == readingId) {
            return
        }
        startedReadingId = readingId
        cancelRevealJobs()
        // Clear the cached result before submitting, so a result from an earlier draw is never
        // shown for these lines.
        divinationResult = null
        resultReadingId = null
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
        _uiState.update { content ->
            val revealed = ArrayList<Boolean>(6)
            for (i in 0 until 6) {
                revealed.add(false)
            }
            resetDivinationResult(content).copy(
                followUpIntro = null,
                followUpError = null,
                followUpQuestions = emptyList(),
                followUpInput = "",
                selectedOptions = emptyMap(),
                otherAnswerTexts = emptyMap(),
                situationAnalysis = null,
                situationSummary = null,
                revealedPairs = emptySet(),
                revealStep = 0,
                yaoLines = lines,
                revealedLines = revealed,
                autoRevealNext = false,
                shakeTrigger = ShakeTrigger.NONE,
                interpretationShown = false,
                interpretationFailed = false,
                situationAnalysisFailed = false,
                situationAnalysisRequested = false
            )
        }
        submitYaoLines(lines)
        autoRevealJob?.cancel()
        autoRevealJob = viewModelScope.launch(block = RevealTask(this, null, 1))
    }

    fun completePress() {
        // The step is read before the update so completedStep records the step the press finished.
        val step = _uiState.value.revealStep
        _uiState.update { content ->
            content.copy(
                pressState = PressState.COMPLETING,
                isHolding = false,
                completedStep = step
            )
        }
        viewModelScope.launch(block = DivinationFlowTask(this, null, 0))
    }

    fun openReport(onReportReady: (String, CompleteReportDto, Boolean, Boolean) -> Unit) {
        val readingId = _uiState.value.readingId ?: return
        // Only the latest callback is kept. Earlier open jobs and any polling are stopped before
        // the new request starts.
        reportCallback = onReportReady
        openReportJob?.cancel()
        reportJob?.cancel()
        stopReportPolling()
        val job = viewModelScope.launch(block = ReadingFlowTask(this, readingId, null, 1))
        openReportJob = job
        // The same job is stored in both fields, so cancelling either field stops it.
        reportJob = job
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the pending action and cancels every tracked job so none of them outlives the
        // ViewModel.
        pendingAction = null
        verifyJob?.cancel()
        openReportJob?.cancel()
        reportJob?.cancel()
        stopReportPolling()
        cancelRevealJobs()
    }

    fun insertProfileMention(profile: ProfileMention, profileMentioned: Boolean) {
        val profileId = profile.id
        val name = profile.name
        val mention = "@" + name
        _uiState.update { content ->
            val text = content.questionText
            var ids = content.mentionedProfileIds
            // A single space separates the mention from existing text unless the text already ends
            // with one.
            val newText = if (text.length == 0) {
                mention
            } else if (text.endsWith(" ")) {
                text + mention
            } else {
                text + " " + mention
            }
            // Profile ids are not duplicated. mentionedProfiles is keyed by name, so a later
            // profile with the same name replaces the earlier one.
            if (!ids.contains(profileId)) {
                ids = ids + profileId
            }
            content.copy(
                questionText = trimQuestion(newText),
                errorMessage = null,
                profileMentioned = profileMentioned,
                mentionedProfileIds = ids,
                mentionedProfiles = content.mentionedProfiles + (name to profile)
            )
        }
    }

    fun onPressChanged(pressed: Boolean) {
        val pressing = PressState.PRESSING
        // A press can start only from IDLE, and a release is handled only while PRESSING. Other
        // press states ignore both.
        if (pressed && _uiState.value.pressState == PressState.IDLE) {
            if (_uiState.value.revealStep == 0) {
                autoRevealJob?.cancel()
                // The trigger is recorded only before the first pair is revealed, and only if none
                // is set yet. A button tap that came first stays BUTTON_TAP.
                if (_uiState.value.shakeTrigger == ShakeTrigger.NONE) {
                    _uiState.update { content -> content.copy(shakeTrigger = ShakeTrigger.MANUAL_PRESS) }
                }
            }
            _uiState.update { content ->
                content.copy(
                    pressState = pressing,
                    autoRevealNext = false,
                    isHolding = true
                )
            }
            pressJob?.cancel()
            pressJob = viewModelScope.launch(block = DivinationFlowTask(this, null, 1))
            return
        }
        if (!pressed && _uiState.value.pressState == pressing) {
            pressJob?.cancel()
            _uiState.update { content ->
                content.copy(
                    pressState = PressState.CANCELLED,
                    isHolding = false
                )
            }
            viewModelScope.launch(block = DivinationFlowTask(this, null, 2))
        }
    }

    fun onShakeButtonTap() {
        _uiState.update { content ->
            content.copy(
                autoRevealNext = false,
                shakeTrigger = ShakeTrigger.BUTTON_TAP,
                shakeButtonPressed = true
            )
        }
        // shakeTrigger is already BUTTON_TAP here, so onPressChanged does not overwrite it with
        // MANUAL_PRESS, which it would do if the trigger were still NONE.
        onPressChanged(true)
        viewModelScope.launch(block = DivinationFlowTask(this, null, 3))
    }

    fun deliverReadyReport() {
        val state = _uiState.value
        if (state.reportOpenState == ReportOpenReady) {
            val report = state.completeReport
            if (report != null) {
                val readingId = state.readingId
                if (readingId != null) {
                    val callback = reportCallback
                    if (callback != null) {
                        // The callback is cleared before it is invoked, so a ready report is
                        // delivered at most once per openReport.
                        reportCallback = null
                        callback(readingId, report, true, false)
                        viewModelScope.launch(block = DivinationFlowTask(this, null, 4))
                        return
                    }
                }
            }
        }
    }

    fun completePressNow() {
        if (_uiState.value.pressState == PressState.PRESSING) {
            // The press job is cancelled first so it cannot also complete the press.
            pressJob?.cancel()
            completePress()
        }
    }

    fun ensureSituationAnalysis() {
        // Runs only until situationAnalysisRequested is set; while the flag is set, later calls do
        // nothing.
        if (!_uiState.value.situationAnalysisRequested) {
            situationAnalysisJob?.cancel()
            val readingId = _uiState.value.readingId
            if (readingId != null) {
                situationAnalysisJob = viewModelScope.launch(block = SituationAnalysisTask(this, readingId, null))
            }
        }
    }

    fun retryYaoInterpretation() {
        val lines = _uiState.value.yaoLines
        // Resubmits only a complete set of six non-blank lines, and drops the cached result so the
        // new response is applied.
        if (lines.size == 6) {
            if (lines.any { it.isBlank() }) {
                return
            }
            divinationResult = null
            resultReadingId = null
            _uiState.update { content ->
                content.copy(
                    interpretationState = InterpretationState.LOADING,
                    interpretationShown = false,
                    interpretationFailed = false,
                    yaoInterpretation = null
                )
            }
            submitYaoLines(lines)
            viewModelScope.launch(block = RevealTask(this, null, 0))
        }
    }

    fun regenerateReport() {
        val readingId = _uiState.value.readingId ?: return
        stopReportPolling()
        // The old report is cleared before polling restarts, so only a newly generated report can
        // become ready.
        _uiState.update { content ->
            content.copy(
                completeReport = null,
                reportOpenState = ReportOpenRegenerating
            )
        }
        startReportPolling()
        viewModelScope.launch(block = ReadingFlowTask(this, readingId, null, 3))
    }

    fun retryReportRequest() {
        val readingId = _uiState.value.readingId ?: return
        viewModelScope.launch(block = ReadingFlowTask(this, readingId, null, 4))
    }

    fun submitQuestion() {
        // Clears any earlier report so a new question never shows the previous reading's report.
        _uiState.update { content ->
            content.copy(
                stage = DivinationStage.QUESTION_ENTERED,
                lightState = LightState.VERIFYING,
                errorMessage = null,
                verifyNotice = null,
                completeReport = null
            )
        }
        startQuestionVerification()
    }

    companion object {
        @JvmStatic
        fun trimQuestion(text: String): String = text.trim()
    }
}
