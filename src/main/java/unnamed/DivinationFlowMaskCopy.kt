package unnamed

/**
 * The decompiled callers' copy with a default mask: values[i - 1] is field i of the constructor (field 0,
 * [DivinationFlowUiState.stage], is never passed) and the last three values are the masks; a set mask bit
 * keeps the state's own value.
 */
internal object DivinationFlowMaskCopy {
    @Suppress("UNCHECKED_CAST")
    fun copy(state: DivinationFlowUiState, values: Array<out Any?>): DivinationFlowUiState {
        val masks = values.takeLast(3).map { it as Int }
        fun <T> value(index: Int, current: T): T =
            if (index == 0 || masks[index / 32] and (1 shl (index % 32)) != 0) current else values[index - 1] as T
        return state.copy(
            stage = value(0, state.stage),
            questionText = value(1, state.questionText),
            verifyUi = value(2, state.verifyUi),
            verifyResult = value(3, state.verifyResult),
            verifyError = value(4, state.verifyError),
            readingId = value(5, state.readingId),
            redLightReason = value(6, state.redLightReason),
            shouldShakeInput = value(7, state.shouldShakeInput),
            showInputSection = value(8, state.showInputSection),
            shouldFocusInput = value(9, state.shouldFocusInput),
            userPersonalData = value(10, state.userPersonalData),
            useHistoryRecord = value(11, state.useHistoryRecord),
            selectedProfileIds = value(12, state.selectedProfileIds),
            selectedProfilesMap = value(13, state.selectedProfilesMap),
            relationshipProfilesRemote = value(14, state.relationshipProfilesRemote),
            relationshipProfileLoading = value(15, state.relationshipProfileLoading),
            relationshipProfileSaving = value(16, state.relationshipProfileSaving),
            relationshipProfileError = value(17, state.relationshipProfileError),
            situationAnalysisFull = value(18, state.situationAnalysisFull),
            situationSupplementPrompt = value(19, state.situationSupplementPrompt),
            situationFollowUpQuestions = value(20, state.situationFollowUpQuestions),
            situationUserSupplement = value(21, state.situationUserSupplement),
            situationPossibleRebuttals = value(22, state.situationPossibleRebuttals),
            situationMatchStatus = value(23, state.situationMatchStatus),
            situationSelectedRebuttals = value(24, state.situationSelectedRebuttals),
            situationSelectedAnswers = value(25, state.situationSelectedAnswers),
            situationCustomInputs = value(26, state.situationCustomInputs),
            situationLoading = value(27, state.situationLoading),
            situationError = value(28, state.situationError),
            divinationSummary = value(29, state.divinationSummary),
            yellowSelectFinalLoading = value(30, state.yellowSelectFinalLoading),
            pipelineError = value(31, state.pipelineError),
            finalReport = value(32, state.finalReport),
            divPress = value(33, state.divPress),
            divCalculate = value(34, state.divCalculate),
            divCompletedSteps = value(35, state.divCompletedSteps),
            divCurrentStep = value(36, state.divCurrentStep),
            divYaoStates = value(37, state.divYaoStates),
            divYaoRevealed = value(38, state.divYaoRevealed),
            divShowFallback = value(39, state.divShowFallback),
            divFirstBehavior = value(40, state.divFirstBehavior),
            divTriggeredByFallback = value(41, state.divTriggeredByFallback),
            divShouldRotate = value(42, state.divShouldRotate),
            divShowGuaImages = value(43, state.divShowGuaImages),
            divBianYaoCount = value(44, state.divBianYaoCount),
            divBenGuaBinary = value(45, state.divBenGuaBinary),
            divHasZhiGua = value(46, state.divHasZhiGua),
            divBenGuaTitle = value(47, state.divBenGuaTitle),
            divZhiGuaTitle = value(48, state.divZhiGuaTitle),
            divBenGuaFrontUrl = value(49, state.divBenGuaFrontUrl),
            divBenGuaBackUrl = value(50, state.divBenGuaBackUrl),
            divZhiGuaFrontUrl = value(51, state.divZhiGuaFrontUrl),
            divZhiGuaBackUrl = value(52, state.divZhiGuaBackUrl),
            divProgressYaoCards = value(53, state.divProgressYaoCards),
            divYaoOffsetXDp = value(54, state.divYaoOffsetXDp),
            divGatherParticlesToTextField = value(55, state.divGatherParticlesToTextField),
            divFlyOffLightStep = value(56, state.divFlyOffLightStep),
            divSituationStreaming = value(57, state.divSituationStreaming),
            divSituationRetrying = value(58, state.divSituationRetrying),
            divCalculationError = value(59, state.divCalculationError),
            reportGenerationState = value(60, state.reportGenerationState),
            showReportProgressOverlay = value(61, state.showReportProgressOverlay),
            suggestedQuestions = value(62, state.suggestedQuestions),
            suggestedQuestionsLoading = value(63, state.suggestedQuestionsLoading),
            showPurchaseSheet = value(64, state.showPurchaseSheet),
            purchaseCurrentBalance = value(65, state.purchaseCurrentBalance),
            purchaseRequiredCredits = value(66, state.purchaseRequiredCredits),
        )
    }
}
