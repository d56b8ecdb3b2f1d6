/*
 * Holds the divination flow's whole screen state as one immutable data class, with the enums and
 * sealed report state its fields take. Java screens read the fields directly, and every change
 * builds a new instance through some copy: the data class's own copy, narrow overloads that map
 * other callers' parameter names onto fields, or a companion copy that uses bit masks to pick each
 * field from the old state or from an argument. The report lives in three fields at once
 * (finalReport, reportGenerationState, showReportProgressOverlay), and the report overloads set
 * them together. The constructor also passes the stage, question, summary, errors and whether any
 * suggestions exist to FlowUiState.
 */
package unnamed

import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.FollowUpQuestionItemDto
import app.pelreria.data.remote.dto.QuestionVerifyDataDto
import app.pelreria.data.remote.dto.SuggestedQuestionDto
import app.pelreria.ui.flow.RelationshipProfile

/** Stages of the divination flow, in the order the flow screen switches on them. */
enum class Stage {
    /**
     * QUESTION_INPUT is the default stage of a new state, so a flow starts here unless a copy sets
     * another stage.
     */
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
    /**
     * Unknown is the default situationMatchStatus and carries a null apiValue, so until the user
     * answers, value() gives null rather than a match string.
     */
    Unknown(null),
    Match("match"),
    Mismatch("mismatch");

    /**
     * Returns the same string as the apiValue getter: Match gives "match", Mismatch gives
     * "mismatch", Unknown gives null.
     */
    fun value(): String? = apiValue
}

/** The two-thumb press that reveals a pair of lines. */
enum class DivPressState : CoinPhase { IDLE, PRESSING, COMPLETING, CANCELLED }

/** The stage under the name the Kotlin flow code uses (the Java state names it Stage). */
typealias FlowStage = Stage

/**
 * DualPressPhase is the very enum DivPressState, so divPress, pressState and dualPressPhase all
 * hold DivPressState values. The companion copy's cast of a CoinPhase to it succeeds only for
 * those values, CoinPhase.IDLE included.
 */
typealias DualPressPhase = DivPressState

/** The server calculation of the cast lines. */
enum class DivCalculateState : ShakePhase { IDLE, LOADING, SUCCESS, ERROR }

/** How the user first cast: holding both thumbs, or the fallback button. */
enum class FirstBehavior : LineHighlight { NONE, MANUAL_PRESS, BUTTON_TAP }

/** The reading report behind the progress overlay. */
sealed class ReportGenerationState : DefaultOptions {
    /**
     * Idle is the default reportGenerationState. It is also the state that copy(report) falls back
     * to once a Ready report has no pending completion.
     */
    object Idle : ReportGenerationState()
    /**
     * Generating comes from ReportLoadStatus.LOADING or ReportStatus.Loading in the report
     * overloads below.
     */
    object Generating : ReportGenerationState()
    /**
     * Ready is the only state that carries a report. The report getter takes its pendingCompletion
     * from here alone, so a stored finalReport without Ready never counts as pending.
     */
    data class Ready(val report: CompleteReportDto) : ReportGenerationState()
    /**
     * Failed keeps the text of an ErrorMessage or a ReportStatus.Error.
     */
    data class Failed(val message: String) : ReportGenerationState()
}

/** A generated report waiting to be delivered, and whether its progress overlay still shows. */
data class ReportCompletion(
    @JvmField val pendingCompletion: CompleteReportDto?,
    @JvmField val isCompleting: Boolean,
)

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
    /** The hint shown over the question step until dismissed. */
    @JvmField val divHintVisible: Boolean = false,
) : FlowUiState(stage, questionText, divinationSummary, situationError, verifyError, suggestedQuestions.isNotEmpty()) {
    // A getter over divPress that is read fresh on each call; pressState below is the same getter
    // under another name.
    val dualPressPhase: DualPressPhase get() = divPress

    // Second names the divination screen (DivinationScreenContent) reads.
    @JvmField val inputText: String = questionText
    /** The verify light, whose ordinal picks the divination screen's stage panel and badge offset. */
    @JvmField val badgeState: DivinationBadgeState = DivinationBadgeState(verifyUi)
    // Like the other second names here, this field is stored once from its source when the
    // instance is constructed. Every change builds a new instance through copy, so it cannot drift
    // from verifyResult. These fields are read-only, so any change has to go to the source field.
    @JvmField val questionVerifyData: QuestionVerifyDataDto? = verifyResult
    // optionList is the remote profile list, not the user's selection; the selection is held in
    // optionMap and selectedProfileIds.
    @JvmField val optionList: List<RelationshipProfile> = relationshipProfilesRemote
    // optionMap holds only the selected profiles, keyed by string, as selectedProfilesMap does.
    @JvmField val optionMap: Map<String, RelationshipProfile> = selectedProfilesMap
    // nicknameBusy follows the saving flag, not relationshipProfileLoading, so a profile load on
    // its own leaves it false.
    @JvmField val nicknameBusy: Boolean = relationshipProfileSaving
    // nicknameMessage is the profile error and clears only when relationshipProfileError is
    // cleared.
    @JvmField val nicknameMessage: String? = relationshipProfileError
    // errorMessage repeats verifyError, the same value passed to FlowUiState, so the verify error
    // appears under both names.
    @JvmField val errorMessage: String? = verifyError
    // pipelineErrorDetail mirrors pipelineError unchanged, including null.
    @JvmField val pipelineErrorDetail: String? = pipelineError
    // similarLoading is yellowSelectFinalLoading under the divination screen's name.
    @JvmField val similarLoading: Boolean = yellowSelectFinalLoading

    /** situationSelectedRebuttals under the name DispatchingFunction reads (the state is immutable, so both agree). */
    @JvmField val selectedRebuttals: Set<String> = situationSelectedRebuttals

    // The names the surviving coroutine bodies use for fields above.

    val pressState: DualPressPhase get() = divPress

    /** The pair of lines the current press reveals. */
    val pressResult: Int get() = divCurrentStep

    // Kotlin picks this overload for copy(pressState = …) or for a lone DivPressState argument.
    // The data class's copy has no parameter by that name, and its first parameter is a stage.
    // Every other field stays as it was.
    fun copy(pressState: DualPressPhase): DivinationFlowUiState = copy(divPress = pressState)

    // profileOptions defaults to the current list, so copy(isLoadingProfiles = true) only raises
    // the flag and keeps any profiles already loaded. A later copy(false, fetched) stores the new
    // list and lowers the flag. The saving flag and the profile error are not touched.
    fun copy(isLoadingProfiles: Boolean, profileOptions: List<RelationshipProfile> = relationshipProfilesRemote): DivinationFlowUiState =
        copy(relationshipProfileLoading = isLoadingProfiles, relationshipProfilesRemote = profileOptions)

    // isLoadingSuggestions has no default, so a call that gives only suggestedQuestions resolves
    // to the data class copy instead. FlowUiState is built from suggestedQuestions.isNotEmpty(),
    // so storing an empty list here also turns that flag off in the new instance.
    fun copy(suggestedQuestions: List<SuggestedQuestionDto> = this.suggestedQuestions, isLoadingSuggestions: Boolean): DivinationFlowUiState =
        copy(suggestedQuestions = suggestedQuestions, suggestedQuestionsLoading = isLoadingSuggestions)

    // Both values are set on every call, so a null message clears any earlier error when the light
    // changes. verifyResult is left as it was.
    fun copy(verifyUi: LightState, verifyErrorMessage: String?): DivinationFlowUiState =
        copy(verifyUi = verifyUi, verifyError = verifyErrorMessage)

    // All four values are required, so a retry that raises isRetryingSituation and
    // showRetryOverlay must also restate the loading flag and the error. Passing null for
    // situationError clears it.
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
        // Only COMPLETE stores completeReport; LOADING and an ErrorMessage store partialReport.
        // Both parameters default to the current finalReport, so the report changes only when a
        // caller passes one, null included. Example: copy(ReportLoadStatus.LOADING) keeps
        // finalReport, sets Generating and keeps the overlay flag.
        val report = if (reportLoadStatus == ReportLoadStatus.COMPLETE) completeReport else partialReport
        val generation = when (reportLoadStatus) {
            // LOADING always gives Generating, whatever report is passed alongside it.
            ReportLoadStatus.LOADING -> ReportGenerationState.Generating
            // With a null report, COMPLETE keeps the earlier generation state instead of building
            // Ready. Because completeReport defaults to finalReport,
            // copy(ReportLoadStatus.COMPLETE) on its own turns an already stored report into
            // Ready.
            ReportLoadStatus.COMPLETE -> if (report != null) ReportGenerationState.Ready(report) else reportGenerationState
            is ErrorMessage -> ReportGenerationState.Failed(reportLoadStatus.message)
        }
        // isStreaming defaults to the current overlay flag, so the overlay changes only when the
        // caller passes it.
        return copy(finalReport = report, reportGenerationState = generation, showReportProgressOverlay = isStreaming)
    }

    /** The report under the report-flow body's names; its report comes as situationAnalysisFull. */
    fun copy(
        reportStatus: ReportStatus,
        showReportProgressOverlay: Boolean = this.showReportProgressOverlay,
        situationAnalysisFull: CompleteReportDto? = finalReport,
    ): DivinationFlowUiState {
        // The parameter named situationAnalysisFull is a report object, and it goes to
        // finalReport. This overload never touches the String field situationAnalysisFull.
        val generation = when (reportStatus) {
            // Idle resets the generation state even while finalReport still holds a report. The
            // report getter then shows no pending completion, because only Ready supplies one.
            ReportStatus.Idle -> ReportGenerationState.Idle
            ReportStatus.Loading -> ReportGenerationState.Generating
            // As in the overload above, Complete without a report keeps the earlier generation
            // state.
            ReportStatus.Complete -> if (situationAnalysisFull != null) ReportGenerationState.Ready(situationAnalysisFull) else reportGenerationState
            is ReportStatus.Error -> ReportGenerationState.Failed(reportStatus.message)
        }
        // The overlay flag defaults to its current value, so a status change on its own leaves the
        // overlay as it was.
        return copy(finalReport = situationAnalysisFull, reportGenerationState = generation, showReportProgressOverlay = showReportProgressOverlay)
    }

    /** The report's completion as the earlier report delivery (SuspendCaseLambda kind 13) reads it. */
    val report: ReportCompletion
        get() = ReportCompletion((reportGenerationState as? ReportGenerationState.Ready)?.report, showReportProgressOverlay)

    /**
     * The report's completion under the earlier delivery's names: a pending report is ready to deliver, none
     * leaves a ready report delivered (idle); isCompleting is the progress overlay.
     */
    fun copy(report: ReportCompletion): DivinationFlowUiState {
        // The order of the checks matters: a pending report always yields Ready with that report,
        // whatever the current state is. Generating, Failed and Idle are kept when nothing is
        // pending. finalReport is never changed here.
        val generation = when {
            // Reading report and writing it back unchanged keeps Ready(r), because
            // pendingCompletion is r. From Idle, a pending r also becomes Ready(r).
            report.pendingCompletion != null -> ReportGenerationState.Ready(report.pendingCompletion)
            // With nothing pending, a Ready report counts as delivered. Example: from Ready(r),
            // ReportCompletion(null, false) gives Idle and hides the overlay.
            reportGenerationState is ReportGenerationState.Ready -> ReportGenerationState.Idle
            else -> reportGenerationState
        }
        // isCompleting replaces the overlay flag on every call. So reading report, changing only
        // pendingCompletion and writing it back leaves the overlay as it was.
        return copy(reportGenerationState = generation, showReportProgressOverlay = report.isCompleting)
    }

    // Java's copy of the decompiled callers: every field but userPersonalData in constructor order,
    // then three masks; a set bit keeps the field of [state], a clear bit takes the argument.
    // The press, calculation, first-behaviour and report values come under the callers' names
    // (CoinPhase, ShakePhase, LineHighlight, DefaultOptions), the completed steps as any collection
    // (SwitchCallback case 12 passes an empty list).
    companion object {
        /**
         * A set bit keeps state's value for that field, and a clear bit takes the argument.
         * Example: m0 = 3, m1 = -1 and m2 = 15 keep stage, questionText and every field of m1 and
         * m2, and take the other m0 fields from the arguments. Bit 1024 of m0 tests nothing, and
         * userPersonalData has no parameter, so it always stays as in state. Int.MIN_VALUE is bit
         * 31.
         */
        private fun keep(mask: Int, bit: Int): Boolean = (mask and bit) != 0

        /**
         * m0 covers stage through yellowSelectFinalLoading, m1 covers pipelineError through
         * suggestedQuestions, and m2 covers the last four fields. A clear bit with null for a
         * non-null field such as stage or questionText fails at its cast, while nullable fields
         * store the null. Lists and maps are cast unchecked, so wrong element types show up only
         * when they are read. divCompletedSteps keeps a Set as it is and converts any other
         * collection, so listOf(2, 2, 5) becomes {2, 5}. The press, calculation, first-behaviour
         * and report arguments must be those enum or sealed values, or their casts fail.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: DivinationFlowUiState,
            stage: FlowStage?,
            questionText: String?,
            verifyUi: LightState?,
            verifyResult: QuestionVerifyDataDto?,
            verifyError: String?,
            readingId: String?,
            redLightReason: String?,
            shouldShakeInput: Boolean,
            showInputSection: Boolean,
            shouldFocusInput: Boolean,
            useHistoryRecord: Boolean,
            selectedProfileIds: List<*>?,
            selectedProfilesMap: Map<*, *>?,
            relationshipProfilesRemote: List<*>?,
            relationshipProfileLoading: Boolean,
            relationshipProfileSaving: Boolean,
            relationshipProfileError: String?,
            situationAnalysisFull: String?,
            situationSupplementPrompt: String?,
            situationFollowUpQuestions: List<*>?,
            situationUserSupplement: String?,
            situationPossibleRebuttals: List<*>?,
            situationMatchStatus: MatchStatus?,
            situationSelectedRebuttals: Set<*>?,
            situationSelectedAnswers: Map<*, *>?,
            situationCustomInputs: Map<*, *>?,
            situationLoading: Boolean,
            situationError: String?,
            divinationSummary: String?,
            yellowSelectFinalLoading: Boolean,
            pipelineError: String?,
            finalReport: CompleteReportDto?,
            divPress: CoinPhase?,
            divCalculate: ShakePhase?,
            divCompletedSteps: Collection<*>?,
            divCurrentStep: Int,
            divYaoStates: List<*>?,
            divYaoRevealed: List<*>?,
            divShowFallback: Boolean,
            divFirstBehavior: LineHighlight?,
            divTriggeredByFallback: Boolean,
            divShouldRotate: Boolean,
            divShowGuaImages: Boolean,
            divBianYaoCount: Int,
            divBenGuaBinary: String?,
            divHasZhiGua: Boolean,
            divBenGuaTitle: String?,
            divZhiGuaTitle: String?,
            divBenGuaFrontUrl: String?,
            divBenGuaBackUrl: String?,
            divZhiGuaFrontUrl: String?,
            divZhiGuaBackUrl: String?,
            divProgressYaoCards: List<*>?,
            divYaoOffsetXDp: Float,
            divGatherParticlesToTextField: Boolean,
            divFlyOffLightStep: Int,
            divSituationStreaming: Boolean,
            divSituationRetrying: Boolean,
            divCalculationError: String?,
            reportGenerationState: DefaultOptions?,
            showReportProgressOverlay: Boolean,
            suggestedQuestions: List<*>?,
            suggestedQuestionsLoading: Boolean,
            showPurchaseSheet: Boolean,
            purchaseCurrentBalance: Int,
            purchaseRequiredCredits: Int,
            m0: Int,
            m1: Int,
            m2: Int,
        ): DivinationFlowUiState = state.copy(
            stage = if (keep(m0, 1)) state.stage else stage as FlowStage,
            questionText = if (keep(m0, 2)) state.questionText else questionText as String,
            verifyUi = if (keep(m0, 4)) state.verifyUi else verifyUi as LightState,
            verifyResult = if (keep(m0, 8)) state.verifyResult else verifyResult,
            verifyError = if (keep(m0, 16)) state.verifyError else verifyError,
            readingId = if (keep(m0, 32)) state.readingId else readingId,
            redLightReason = if (keep(m0, 64)) state.redLightReason else redLightReason,
            shouldShakeInput = if (keep(m0, 128)) state.shouldShakeInput else shouldShakeInput,
            showInputSection = if (keep(m0, 256)) state.showInputSection else showInputSection,
            shouldFocusInput = if (keep(m0, 512)) state.shouldFocusInput else shouldFocusInput,
            useHistoryRecord = if (keep(m0, 2048)) state.useHistoryRecord else useHistoryRecord,
            selectedProfileIds = if (keep(m0, 4096)) state.selectedProfileIds else selectedProfileIds as List<String>,
            selectedProfilesMap = if (keep(m0, 8192)) state.selectedProfilesMap else selectedProfilesMap as Map<String, RelationshipProfile>,
            relationshipProfilesRemote = if (keep(m0, 16384)) state.relationshipProfilesRemote else relationshipProfilesRemote as List<RelationshipProfile>,
            relationshipProfileLoading = if (keep(m0, 32768)) state.relationshipProfileLoading else relationshipProfileLoading,
            relationshipProfileSaving = if (keep(m0, 65536)) state.relationshipProfileSaving else relationshipProfileSaving,
            relationshipProfileError = if (keep(m0, 131072)) state.relationshipProfileError else relationshipProfileError,
            situationAnalysisFull = if (keep(m0, 262144)) state.situationAnalysisFull else situationAnalysisFull,
            situationSupplementPrompt = if (keep(m0, 524288)) state.situationSupplementPrompt else situationSupplementPrompt,
            situationFollowUpQuestions = if (keep(m0, 1048576)) state.situationFollowUpQuestions else situationFollowUpQuestions as List<FollowUpQuestionItemDto>,
            situationUserSupplement = if (keep(m0, 2097152)) state.situationUserSupplement else situationUserSupplement as String,
            situationPossibleRebuttals = if (keep(m0, 4194304)) state.situationPossibleRebuttals else situationPossibleRebuttals as List<String>,
            situationMatchStatus = if (keep(m0, 8388608)) state.situationMatchStatus else situationMatchStatus as MatchStatus,
            situationSelectedRebuttals = if (keep(m0, 16777216)) state.situationSelectedRebuttals else situationSelectedRebuttals as Set<String>,
            situationSelectedAnswers = if (keep(m0, 33554432)) state.situationSelectedAnswers else situationSelectedAnswers as Map<String, String>,
            situationCustomInputs = if (keep(m0, 67108864)) state.situationCustomInputs else situationCustomInputs as Map<String, String>,
            situationLoading = if (keep(m0, 134217728)) state.situationLoading else situationLoading,
            situationError = if (keep(m0, 268435456)) state.situationError else situationError,
            divinationSummary = if (keep(m0, 536870912)) state.divinationSummary else divinationSummary,
            yellowSelectFinalLoading = if (keep(m0, Int.MIN_VALUE)) state.yellowSelectFinalLoading else yellowSelectFinalLoading,
            pipelineError = if (keep(m1, 1)) state.pipelineError else pipelineError,
            finalReport = if (keep(m1, 2)) state.finalReport else finalReport,
            divPress = if (keep(m1, 4)) state.divPress else divPress as DualPressPhase,
            divCalculate = if (keep(m1, 8)) state.divCalculate else divCalculate as DivCalculateState,
            divCompletedSteps = if (keep(m1, 16)) state.divCompletedSteps else divCompletedSteps as? Set<Int> ?: (divCompletedSteps as Collection<Int>).toSet(),
            divCurrentStep = if (keep(m1, 32)) state.divCurrentStep else divCurrentStep,
            divYaoStates = if (keep(m1, 64)) state.divYaoStates else divYaoStates as List<String>,
            divYaoRevealed = if (keep(m1, 128)) state.divYaoRevealed else divYaoRevealed as List<Boolean>,
            divShowFallback = if (keep(m1, 256)) state.divShowFallback else divShowFallback,
            divFirstBehavior = if (keep(m1, 512)) state.divFirstBehavior else divFirstBehavior as FirstBehavior,
            divTriggeredByFallback = if (keep(m1, 1024)) state.divTriggeredByFallback else divTriggeredByFallback,
            divShouldRotate = if (keep(m1, 2048)) state.divShouldRotate else divShouldRotate,
            divShowGuaImages = if (keep(m1, 4096)) state.divShowGuaImages else divShowGuaImages,
            divBianYaoCount = if (keep(m1, 8192)) state.divBianYaoCount else divBianYaoCount,
            divBenGuaBinary = if (keep(m1, 16384)) state.divBenGuaBinary else divBenGuaBinary,
            divHasZhiGua = if (keep(m1, 32768)) state.divHasZhiGua else divHasZhiGua,
            divBenGuaTitle = if (keep(m1, 65536)) state.divBenGuaTitle else divBenGuaTitle,
            divZhiGuaTitle = if (keep(m1, 131072)) state.divZhiGuaTitle else divZhiGuaTitle,
            divBenGuaFrontUrl = if (keep(m1, 262144)) state.divBenGuaFrontUrl else divBenGuaFrontUrl,
            divBenGuaBackUrl = if (keep(m1, 524288)) state.divBenGuaBackUrl else divBenGuaBackUrl,
            divZhiGuaFrontUrl = if (keep(m1, 1048576)) state.divZhiGuaFrontUrl else divZhiGuaFrontUrl,
            divZhiGuaBackUrl = if (keep(m1, 2097152)) state.divZhiGuaBackUrl else divZhiGuaBackUrl,
            divProgressYaoCards = if (keep(m1, 4194304)) state.divProgressYaoCards else divProgressYaoCards as List<YaoCard>,
            divYaoOffsetXDp = if (keep(m1, 8388608)) state.divYaoOffsetXDp else divYaoOffsetXDp,
            divGatherParticlesToTextField = if (keep(m1, 16777216)) state.divGatherParticlesToTextField else divGatherParticlesToTextField,
            divFlyOffLightStep = if (keep(m1, 33554432)) state.divFlyOffLightStep else divFlyOffLightStep,
            divSituationStreaming = if (keep(m1, 67108864)) state.divSituationStreaming else divSituationStreaming,
            divSituationRetrying = if (keep(m1, 134217728)) state.divSituationRetrying else divSituationRetrying,
            divCalculationError = if (keep(m1, 268435456)) state.divCalculationError else divCalculationError,
            reportGenerationState = if (keep(m1, 536870912)) state.reportGenerationState else reportGenerationState as ReportGenerationState,
            showReportProgressOverlay = if (keep(m1, 1073741824)) state.showReportProgressOverlay else showReportProgressOverlay,
            suggestedQuestions = if (keep(m1, Int.MIN_VALUE)) state.suggestedQuestions else suggestedQuestions as List<SuggestedQuestionDto>,
            suggestedQuestionsLoading = if (keep(m2, 1)) state.suggestedQuestionsLoading else suggestedQuestionsLoading,
            showPurchaseSheet = if (keep(m2, 2)) state.showPurchaseSheet else showPurchaseSheet,
            purchaseCurrentBalance = if (keep(m2, 4)) state.purchaseCurrentBalance else purchaseCurrentBalance,
            purchaseRequiredCredits = if (keep(m2, 8)) state.purchaseRequiredCredits else purchaseRequiredCredits,
        )

        /** The same copy under the name other decompiled callers give it. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: DivinationFlowUiState,
            stage: FlowStage?,
            questionText: String?,
            verifyUi: LightState?,
            verifyResult: QuestionVerifyDataDto?,
            verifyError: String?,
            readingId: String?,
            redLightReason: String?,
            shouldShakeInput: Boolean,
            showInputSection: Boolean,
            shouldFocusInput: Boolean,
            useHistoryRecord: Boolean,
            selectedProfileIds: List<*>?,
            selectedProfilesMap: Map<*, *>?,
            relationshipProfilesRemote: List<*>?,
            relationshipProfileLoading: Boolean,
            relationshipProfileSaving: Boolean,
            relationshipProfileError: String?,
            situationAnalysisFull: String?,
            situationSupplementPrompt: String?,
            situationFollowUpQuestions: List<*>?,
            situationUserSupplement: String?,
            situationPossibleRebuttals: List<*>?,
            situationMatchStatus: MatchStatus?,
            situationSelectedRebuttals: Set<*>?,
            situationSelectedAnswers: Map<*, *>?,
            situationCustomInputs: Map<*, *>?,
            situationLoading: Boolean,
            situationError: String?,
            divinationSummary: String?,
            yellowSelectFinalLoading: Boolean,
            pipelineError: String?,
            finalReport: CompleteReportDto?,
            divPress: CoinPhase?,
            divCalculate: ShakePhase?,
            divCompletedSteps: Collection<*>?,
            divCurrentStep: Int,
            divYaoStates: List<*>?,
            divYaoRevealed: List<*>?,
            divShowFallback: Boolean,
            divFirstBehavior: LineHighlight?,
            divTriggeredByFallback: Boolean,
            divShouldRotate: Boolean,
            divShowGuaImages: Boolean,
            divBianYaoCount: Int,
            divBenGuaBinary: String?,
            divHasZhiGua: Boolean,
            divBenGuaTitle: String?,
            divZhiGuaTitle: String?,
            divBenGuaFrontUrl: String?,
            divBenGuaBackUrl: String?,
            divZhiGuaFrontUrl: String?,
            divZhiGuaBackUrl: String?,
            divProgressYaoCards: List<*>?,
            divYaoOffsetXDp: Float,
            divGatherParticlesToTextField: Boolean,
            divFlyOffLightStep: Int,
            divSituationStreaming: Boolean,
            divSituationRetrying: Boolean,
            divCalculationError: String?,
            reportGenerationState: DefaultOptions?,
            showReportProgressOverlay: Boolean,
            suggestedQuestions: List<*>?,
            suggestedQuestionsLoading: Boolean,
            showPurchaseSheet: Boolean,
            purchaseCurrentBalance: Int,
            purchaseRequiredCredits: Int,
            m0: Int,
            m1: Int,
            m2: Int,
        ): DivinationFlowUiState = copy(state, stage, questionText, verifyUi, verifyResult, verifyError, readingId, redLightReason, shouldShakeInput, showInputSection, shouldFocusInput, useHistoryRecord, selectedProfileIds, selectedProfilesMap, relationshipProfilesRemote, relationshipProfileLoading, relationshipProfileSaving, relationshipProfileError, situationAnalysisFull, situationSupplementPrompt, situationFollowUpQuestions, situationUserSupplement, situationPossibleRebuttals, situationMatchStatus, situationSelectedRebuttals, situationSelectedAnswers, situationCustomInputs, situationLoading, situationError, divinationSummary, yellowSelectFinalLoading, pipelineError, finalReport, divPress, divCalculate, divCompletedSteps, divCurrentStep, divYaoStates, divYaoRevealed, divShowFallback, divFirstBehavior, divTriggeredByFallback, divShouldRotate, divShowGuaImages, divBianYaoCount, divBenGuaBinary, divHasZhiGua, divBenGuaTitle, divZhiGuaTitle, divBenGuaFrontUrl, divBenGuaBackUrl, divZhiGuaFrontUrl, divZhiGuaBackUrl, divProgressYaoCards, divYaoOffsetXDp, divGatherParticlesToTextField, divFlyOffLightStep, divSituationStreaming, divSituationRetrying, divCalculationError, reportGenerationState, showReportProgressOverlay, suggestedQuestions, suggestedQuestionsLoading, showPurchaseSheet, purchaseCurrentBalance, purchaseRequiredCredits, m0, m1, m2)
    }
}
