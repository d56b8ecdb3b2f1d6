package app.pelreria.ui.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.pelreria.data.remote.dto.CompleteReportDto
import unnamed.DivinationScreens
import unnamed.DivinationViewModel
import unnamed.FlowScreens
import unnamed.FlowStage
import unnamed.Function0Callback
import unnamed.HomeBarMode
import unnamed.MatchStatus
import unnamed.MutableValue
import unnamed.PipelineLambda
import unnamed.PipelineScreens
import unnamed.SwitchCallback
import unnamed.VerifyScreens

/**
 * The divination flow for a route: the question, its check, the light's outcome, then casting,
 * situation and report, each stage over [DivinationViewModel]. A ready report goes to
 * [onOpenReport] (reading id, report, fresh, from history); a credit shortage to
 * [onInsufficientCredits] (balance, required); a detected person's details (the suggested nickname) are filled in
 * the person form over the flow; [onOpenOracleChat] takes a mingli question to the oracle chat. While casting, the header's manual tap opens the manual entry of the lines.
 */
@Composable
fun DivinationFlowScreen(
    viewModel: DivinationViewModel,
    onOpenReport: (String, CompleteReportDto, Boolean, Boolean) -> Unit,
    onInsufficientCredits: (Int, Int) -> Unit,
    onDismiss: () -> Unit,
    onOpenOracleChat: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.uiState.collectAsState()
    // Whether the manual entry of the lines is open: the casting header's manual tap opens it, its cast closes it.
    val manualEntry = remember { MutableValue(false) }
    // The detected person whose form is open (the nickname), or null.
    val person = remember { MutableValue(null) }
    LaunchedEffect(state.showPurchaseSheet) {
        if (state.showPurchaseSheet) {
            onInsufficientCredits(state.purchaseCurrentBalance, state.purchaseRequiredCredits)
            viewModel.dismissPurchaseSheet()
        }
    }
    Box(modifier) {
        when (state.stage) {
            FlowStage.QUESTION_INPUT -> FlowScreens.questionInputStage(
                state, false,
                { viewModel.applyQuestionInput(it as String) },
                { viewModel.submitQuestionFromInput() },
                { viewModel.consumeShake() },
                { viewModel.consumeFocusRequest() },
                { viewModel.insertRelationshipProfile(it as RelationshipProfile, false) },
                { viewModel.refreshSuggestedQuestions() },
                {},
                null, null, modifier,
            )
            FlowStage.QUESTION_ENTERED -> VerifyScreens.verifyStage(state, { viewModel.retryVerify() }, modifier)
            FlowStage.QUESTION_VERIFY -> PipelineScreens.pipelineStage(
                state,
                { viewModel.clearRelationshipProfileError() },
                { viewModel.clearPipelineError() },
                { viewModel.continueFromGreenLight() },
                { viewModel.pickYellowInsistOriginalQuestion() },
                { person.value = it },
                { viewModel.continuePersonYellowWithOriginalQuestion() },
                { viewModel.personDetectedCreateProfileAndContinue(it as PersonDetectedLocalInput) },
                { viewModel.attachExistingProfileFromPersonYellowAndContinue(it as RelationshipProfile) },
                { viewModel.handleRedLightReturnToInput() },
                { viewModel.retryVerify() },
                { PipelineLambda(viewModel, viewModel.application, viewModel.homePreferences, Function0Callback { onOpenOracleChat() }, MutableValue(null), 3).invoke() },
                modifier,
            )
            else -> Column(modifier) {
                if (state.stage == FlowStage.DIVINATION) {
                    // The casting header (the flow screen's stage-3 bar): home, and manual entry while the cast has no result.
                    FlowScreens.homeBar(
                        if (state.stageResult.isNullOrBlank()) HomeBarMode.HomeWithManualDivination else HomeBarMode.HomeOnly,
                        Modifier, null, null, null, Function0Callback { onDismiss() }, null, false,
                        Function0Callback { manualEntry.value = true }, null, null, 0f, 0f, 0f, currentComposer, 0, 31784,
                    )
                }
                DivinationScreens.divinationStage(
                    state, null, null, null, Modifier.weight(1f),
                    { viewModel.ensureDivinationInteractiveSession() },
                    { viewModel.onDualPressChange(it as Boolean) },
                    { viewModel.onShakeCompleteEarly() },
                    { viewModel.onFallbackButtonTap() },
                    { viewModel.retryDivinationCalculation() },
                    { viewModel.onSituationStreamingIntroComplete() },
                    { viewModel.retrySituationAfterErrorFromDivination() },
                    { viewModel.openReport(onOpenReport) },
                    { viewModel.updateSituationUserSupplement(it as String) },
                    { key, option -> viewModel.setSituationQuestionSelection(key as String, option as String) },
                    { key, text -> viewModel.setSituationQuestionCustomInput(key as String, text as String) },
                    { viewModel.setSituationMatchStatus(it as MatchStatus) },
                    { viewModel.toggleSituationRebuttal(it as String) },
                    { viewModel.onReportProgressAnimationComplete() },
                    { viewModel.retryReportGeneration() },
                    manualEntry.value == true,
                    { manualEntry.value = manualEntry.value != true },
                    { SwitchCallback(viewModel, 12, manualEntry).invoke(it) },
                )
            }
        }
        (person.value as String?)?.let { nickname ->
            PipelineScreens.personForm(state, nickname, { viewModel.personDetectedCreateProfileAndContinue(it as PersonDetectedLocalInput) },
                { viewModel.attachExistingProfileFromPersonYellowAndContinue(it as RelationshipProfile) }, { person.value = null })
        }
    }
}
