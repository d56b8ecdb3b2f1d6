package unnamed

import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.FollowUpQuestionItemDto
import app.pelreria.data.remote.dto.QuestionVerifyDataDto
import app.pelreria.data.remote.dto.SuggestedQuestionDto
import app.pelreria.ui.flow.RelationshipProfile

/** Stages of the divination flow, in the order the flow screen switches on them. */
enum class Stage {
    QUESTION_INPUT,
    QUESTION_ENTERED,
    QUESTION_VERIFY,
    DIVINATION,
    SITUATION,
    REPORT,
    FINISHED,
}

/** Whether the user says the situation analysis matches; apiValue is the supplement's situation_match. */
enum class MatchStatus(val apiValue: String?) {
    Unknown(null),
    Match("match"),
    Mismatch("mismatch");

    fun value(): String? = apiValue
}

/** The two-thumb press that reveals a pair of lines. */
enum class DivPressState { IDLE, PRESSING, COMPLETING, CANCELLED }

/** The stage under the name the Kotlin flow code uses (the Java state names it Stage). */
typealias FlowStage = Stage

typealias DualPressPhase = DivPressState

/** The server calculation of the cast lines. */
enum class DivCalculateState { IDLE, LOADING, SUCCESS, ERROR }

/** How the user first cast: holding both thumbs, or the fallback button. */
enum class FirstBehavior { NONE, MANUAL_PRESS, BUTTON_TAP }

/** The reading report behind the progress overlay. */
sealed class ReportGenerationState {
    object Idle : ReportGenerationState()
    object Generating : ReportGenerationState()
    data class Ready(val report: CompleteReportDto) : ReportGenerationState()
    data class Failed(val message: String) : ReportGenerationState()
}

/** One line card shown while the report is generated (front and back image, title). */
data class YaoCard(
    @JvmField val frontUrl: String?,
    @JvmField val backUrl: String?,
    @JvmField val title: String?,
)

/**
 * State of the divination flow: question, verify light, casting, situation analysis and report.
 * Fields are plain fields for the Java screens.
 */
data class DivinationFlowUiState(
    @JvmField val stage: FlowStage = FlowStage.QUESTION_INPUT,
    @JvmField val questionText: String = "",
    @JvmField val verifyUi: LightState = LightState.IDLE,
    @JvmField val verifyResult: QuestionVerifyDataDto? = null,
    @JvmField val verifyError: String? = null,
    @JvmField val readingId: String? = null,
    @JvmField val redLightReason: String? = null,
    @JvmField val shouldShakeInput: Boolean = false,
    @JvmField val showInputSection: Boolean = false,
    @JvmField val shouldFocusInput: Boolean = false,
    @JvmField val userPersonalData: Boolean = true,
    @JvmField val useHistoryRecord: Boolean = true,
    @JvmField val selectedProfileIds: List<String> = emptyList(),
    @JvmField val selectedProfilesMap: Map<String, RelationshipProfile> = emptyMap(),
    @JvmField val relationshipProfilesRemote: List<RelationshipProfile> = emptyList(),
    @JvmField val relationshipProfileLoading: Boolean = false,
    @JvmField val relationshipProfileSaving: Boolean = false,
    @JvmField val relationshipProfileError: String? = null,
    @JvmField val situationAnalysisFull: String? = null,
    @JvmField val situationSupplementPrompt: String? = null,
    @JvmField val situationFollowUpQuestions: List<FollowUpQuestionItemDto> = emptyList(),
    @JvmField val situationUserSupplement: String = "",
    @JvmField val situationPossibleRebuttals: List<String> = emptyList(),
    @JvmField val situationMatchStatus: MatchStatus = MatchStatus.Unknown,
    @JvmField val situationSelectedRebuttals: Set<String> = emptySet(),
    @JvmField val situationSelectedAnswers: Map<String, String> = emptyMap(),
    @JvmField val situationCustomInputs: Map<String, String> = emptyMap(),
    @JvmField val situationLoading: Boolean = false,
    @JvmField val situationError: String? = null,
    @JvmField val divinationSummary: String? = null,
    @JvmField val yellowSelectFinalLoading: Boolean = false,
    @JvmField val pipelineError: String? = null,
    @JvmField val finalReport: CompleteReportDto? = null,
    @JvmField val divPress: DualPressPhase = DualPressPhase.IDLE,
    @JvmField val divCalculate: DivCalculateState = DivCalculateState.IDLE,
    @JvmField val divCompletedSteps: Set<Int> = emptySet(),
    @JvmField val divCurrentStep: Int = 0,
    @JvmField val divYaoStates: List<String> = List(6) { "" },
    @JvmField val divYaoRevealed: List<Boolean> = List(6) { false },
    @JvmField val divShowFallback: Boolean = false,
    @JvmField val divFirstBehavior: FirstBehavior = FirstBehavior.NONE,
    @JvmField val divTriggeredByFallback: Boolean = false,
    @JvmField val divShouldRotate: Boolean = false,
    @JvmField val divShowGuaImages: Boolean = false,
    @JvmField val divBianYaoCount: Int = 0,
    @JvmField val divBenGuaBinary: String? = null,
    @JvmField val divHasZhiGua: Boolean = false,
    @JvmField val divBenGuaTitle: String? = null,
    @JvmField val divZhiGuaTitle: String? = null,
    @JvmField val divBenGuaFrontUrl: String? = null,
    @JvmField val divBenGuaBackUrl: String? = null,
    @JvmField val divZhiGuaFrontUrl: String? = null,
    @JvmField val divZhiGuaBackUrl: String? = null,
    @JvmField val divProgressYaoCards: List<YaoCard> = emptyList(),
    @JvmField val divYaoOffsetXDp: Float = -85.0f,
    @JvmField val divGatherParticlesToTextField: Boolean = false,
    @JvmField val divFlyOffLightStep: Int = 0,
    @JvmField val divSituationStreaming: Boolean = false,
    @JvmField val divSituationRetrying: Boolean = false,
    @JvmField val divCalculationError: String? = null,
    @JvmField val reportGenerationState: ReportGenerationState = ReportGenerationState.Idle,
    @JvmField val showReportProgressOverlay: Boolean = false,
    @JvmField val suggestedQuestions: List<SuggestedQuestionDto> = emptyList(),
    @JvmField val suggestedQuestionsLoading: Boolean = false,
    @JvmField val showPurchaseSheet: Boolean = false,
    @JvmField val purchaseCurrentBalance: Int = 0,
    @JvmField val purchaseRequiredCredits: Int = 0,
    /** The oracle chat's short form of the question, shown over the casting screen. */
    @JvmField val summarizedQuery: String = "",
    /** The asker's name and a relation's (family) name, shown as name cards over the casting; the second only when showBoth. */
    @JvmField val name: String? = null,
    @JvmField val familyName: String? = null,
    @JvmField val showBoth: Boolean = false,
    /** The short feedback shown after a press. */
    @JvmField val isFeedbackVisible: Boolean = false,
    /** The wait for the server after a question is sent, and its notice. */
    @JvmField val waitStatus: WaitStatus = WaitStatus.Idle,
    @JvmField val isWaitNoticeVisible: Boolean = false,
    /** The overlay over a situation analysis being retried. */
    @JvmField val showRetryOverlay: Boolean = false,
) {
    val dualPressPhase: DualPressPhase get() = divPress

    // The names the surviving coroutine bodies use for fields above.

    val pressState: DualPressPhase get() = divPress

    /** The pair of lines the current press reveals. */
    val pressResult: Int get() = divCurrentStep

    fun copy(pressState: DualPressPhase): DivinationFlowUiState = copy(divPress = pressState)

    fun copy(isLoadingProfiles: Boolean, profileOptions: List<RelationshipProfile> = relationshipProfilesRemote): DivinationFlowUiState =
        copy(relationshipProfileLoading = isLoadingProfiles, relationshipProfilesRemote = profileOptions)

    fun copy(suggestedQuestions: List<SuggestedQuestionDto> = this.suggestedQuestions, isLoadingSuggestions: Boolean): DivinationFlowUiState =
        copy(suggestedQuestions = suggestedQuestions, suggestedQuestionsLoading = isLoadingSuggestions)

    fun copy(verifyUi: LightState, verifyErrorMessage: String?): DivinationFlowUiState =
        copy(verifyUi = verifyUi, verifyError = verifyErrorMessage)

    fun copy(isSituationLoading: Boolean, situationError: String?, isRetryingSituation: Boolean, showRetryOverlay: Boolean): DivinationFlowUiState =
        copy(situationLoading = isSituationLoading, situationError = situationError, divSituationRetrying = isRetryingSituation, showRetryOverlay = showRetryOverlay)

    /**
     * The report under the report body's names: LOADING drops the report and shows the progress,
     * COMPLETE stores [completeReport] as ready, an [ErrorMessage] fails with its text.
     */
    fun copy(
        reportLoadStatus: ReportLoadStatus,
        completeReport: CompleteReportDto? = finalReport,
        partialReport: CompleteReportDto? = finalReport,
        isStreaming: Boolean = showReportProgressOverlay,
    ): DivinationFlowUiState {
        val report = if (reportLoadStatus == ReportLoadStatus.COMPLETE) completeReport else partialReport
        val generation = when (reportLoadStatus) {
            ReportLoadStatus.LOADING -> ReportGenerationState.Generating
            ReportLoadStatus.COMPLETE -> if (report != null) ReportGenerationState.Ready(report) else reportGenerationState
            is ErrorMessage -> ReportGenerationState.Failed(reportLoadStatus.message)
        }
        return copy(finalReport = report, reportGenerationState = generation, showReportProgressOverlay = isStreaming)
    }

    /** The report under the report-flow body's names; its report comes as situationAnalysisFull. */
    fun copy(
        reportStatus: ReportStatus,
        showReportProgressOverlay: Boolean = this.showReportProgressOverlay,
        situationAnalysisFull: CompleteReportDto? = finalReport,
    ): DivinationFlowUiState {
        val generation = when (reportStatus) {
            ReportStatus.Idle -> ReportGenerationState.Idle
            ReportStatus.Loading -> ReportGenerationState.Generating
            ReportStatus.Complete -> if (situationAnalysisFull != null) ReportGenerationState.Ready(situationAnalysisFull) else reportGenerationState
            is ReportStatus.Error -> ReportGenerationState.Failed(reportStatus.message)
        }
        return copy(finalReport = situationAnalysisFull, reportGenerationState = generation, showReportProgressOverlay = showReportProgressOverlay)
    }

    companion object {
        /** The decompiled Java callers' copy$default (see [DivinationFlowMaskCopy]). */
        @JvmStatic @JvmName("copy\$default")
        fun copyWithMask(state: DivinationFlowUiState, vararg values: Any?): DivinationFlowUiState = DivinationFlowMaskCopy.copy(state, values)
    }
}
