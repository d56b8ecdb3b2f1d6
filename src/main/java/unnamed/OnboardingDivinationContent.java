/*
 * Composable content for the onboarding divination screen. Unless the composer allows a skip, it
 * reads the screen height, draws the backdrop, then shows the question step when isLoading is
 * false or the casting step when it is true. It then adds optional layers: the hint, a calculation
 * error, a situation error, a report progress overlay and an option sheet. Each optional part
 * opens a replace group with its own key, and each hidden case opens an empty group instead. That
 * way every startReplaceGroup meets one endGroup on every path.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;

import app.pelreria.R;
import app.pelreria.ui.onboarding.OnboardingTypography;

public final class OnboardingDivinationContent implements ComposeLambda3 {
    public final DivinationFlowUiState state;
    public final boolean isLoading;
    public final String title;
    public final ColorPalette palette;
    public final Callback1 callbacks;
    public final OnboardingTypography typography;
    public final Function1Callback onBack;
    public final Function0Callback onNext;
    public final Function0Callback onAnalyze;
    public final Function0Callback onRestart;
    public final Function1Callback onYaoTap;
    public final Function2Callback onFirstFlip;
    public final Function2Callback onSecondFlip;
    public final Function1Callback onSubmit;
    public final Function1Callback onRetry;
    public final Function0Callback onHintDismiss;
    public final Function0Callback onRetryButton;
    public final Function0Callback onOpenSheet;
    public final Function0Callback onCloseSheet;
    public final boolean showResult;
    public final Function0Callback onSkip;
    public final Function1Callback onSelectOption;
    public final Function0Callback onRetryClick;

    public OnboardingDivinationContent(DivinationFlowUiState state, boolean isLoading,
                                       String title, ColorPalette palette, Callback1 callbacks,
                                       OnboardingTypography typography, Function1Callback onBack,
                                       Function0Callback onNext, Function0Callback onAnalyze,
                                       Function0Callback onRestart, Function1Callback onYaoTap,
                                       Function2Callback onFirstFlip, Function2Callback onSecondFlip,
                                       Function1Callback onSubmit, Function1Callback onRetry,
                                       Function0Callback onHintDismiss,
                                       Function0Callback onRetryButton,
                                       Function0Callback onOpenSheet,
                                       Function0Callback onCloseSheet,
                                       boolean showResult, Function0Callback onSkip,
                                       Function1Callback onSelectOption, Function0Callback onRetryClick) {
        this.state = state;
        this.isLoading = isLoading;
        this.title = title;
        this.palette = palette;
        this.callbacks = callbacks;
        this.typography = typography;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onAnalyze = onAnalyze;
        this.onRestart = onRestart;
        this.onYaoTap = onYaoTap;
        this.onFirstFlip = onFirstFlip;
        this.onSecondFlip = onSecondFlip;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.onHintDismiss = onHintDismiss;
        this.onRetryButton = onRetryButton;
        this.onOpenSheet = onOpenSheet;
        this.onCloseSheet = onCloseSheet;
        this.showResult = showResult;
        this.onSkip = onSkip;
        this.onSelectOption = onSelectOption;
        this.onRetryClick = onRetryClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ContentScope contentScope = (ContentScope) scope;
        ComposerHandle composerHandle = (ComposerHandle) composer;
        int intValue = (Integer) flags;
        contentScope.getClass();
        // Bits 1 and 16 decide whether recomposition can be skipped: flags 16 give changed false
        // and skipBit 0, while flags 17 give changed true and skipBit 1. shouldExecute then picks
        // between running the body and skipToGroupEnd.
        boolean changed = (intValue & 17) != 16;
        int skipBit = intValue & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composerHandle;
        if (composerImpl.shouldExecute(skipBit, changed)) {
            // The screen height in dp is passed to each step and overlay below.
            float f = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp;
            BaseModifier modifier = BaseModifiers.EMPTY;
            DivinationFlowUiState state = this.state;
            boolean gatherParticles = state.divGatherParticlesToTextField;
            boolean hintVisible = state.divHintVisible;
            // The backdrop is emitted before either step, and whether it gathers particles comes
            // from the state.
            ComposeStatics.drawBackdrop(modifier, gatherParticles, 0.0f, 0.0f, composerImpl, 390, 24);
            boolean z = this.isLoading;
            String title = this.title;
            ColorPalette palette = this.palette;
            Callback1 callbacks = this.callbacks;
            OnboardingTypography typography = this.typography;
            // The two steps use different group keys, so switching isLoading replaces one group
            // with the other instead of reusing it.
            if (!z) {
                composerImpl.startReplaceGroup(-2087821627);
                DivinationComponents.questionStep(state, title, palette, callbacks, typography.getBodyFont(), this.onBack, this.onNext, this.onAnalyze, f, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-2087270106);
                DivinationComponents.castingStep(state, title, f, typography.getBodyFont(), palette, callbacks, this.onRestart, this.onYaoTap, this.onFirstFlip, this.onSecondFlip, this.onSubmit, this.onRetry, composerImpl, 0);
                composerImpl.endGroup(false);
            }
            // The hint appears only while not loading; in the other case an empty group is opened
            // so the shared endGroup below stays balanced.
            if (hintVisible && !z) {
                composerImpl.startReplaceGroup(-2086311896);
                DivinationComponents.hintOverlay(f, typography.getBodyFont(), this.onHintDismiss, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-2110387457);
            }
            composerImpl.endGroup(false);
            // All three conditions must hold: not loading, at least 3 completed steps and
            // divCalculate equal to ERROR. For example, 2 steps with ERROR show nothing.
            if (!z && state.divCompletedSteps.size() >= 3 && state.divCalculate == DivCalculateState.ERROR) {
                composerImpl.startReplaceGroup(-2085720664);
                String str = state.divCalculationError;
                // A null message falls back to the divination_calculation_failed string, which
                // groupedString reads inside its own group. The non-null branch opens and closes
                // an empty group so both paths have the same structure.
                if (str == null) {
                    str = ComposeStrings.groupedString(composerImpl, 1872385209, R.string.divination_calculation_failed, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(1872383566);
                    composerImpl.endGroup(false);
                }
                // The calculation error gets a retry button labelled with divination_retry_button
                // and wired to onRetryButton.
                DivinationComponents.errorMessage(str, f, typography.getBodyFont(), this.onRetryButton, modifier, R.string.divination_retry_button, composerImpl, 24576, 0);
            } else {
                composerImpl.startReplaceGroup(-2110387457);
            }
            composerImpl.endGroup(false);
            String situationError = state.situationError;
            String str2 = null;
            // Shown only when the error exists and either loading is on or the hint is hidden.
            // This condition is the exact opposite of the hint's, so the hint and this error never
            // appear together.
            if (situationError != null && (z || !hintVisible)) {
                str2 = situationError;
            }
            // The shown and hidden cases use keys that differ by one, so the composer treats them
            // as separate groups.
            if (str2 == null) {
                composerImpl.startReplaceGroup(-2085107950);
            } else {
                composerImpl.startReplaceGroup(-2085107949);
                // It passes 0 where the calculation error passes the retry-button string id, and
                // uses onRetryClick.
                DivinationComponents.errorMessage(str2, f, typography.getBodyFont(), this.onRetryClick, modifier, 0, composerImpl, 24576, 32);
            }
            composerImpl.endGroup(false);
            // The progress overlay depends only on showReportProgressOverlay, whatever the loading
            // state, and receives the state's report fields and both sheet callbacks.
            if (state.showReportProgressOverlay) {
                composerImpl.startReplaceGroup(-2084659441);
                ReportProgressViews.progressOverlay(state.reportGenerationState, state.divBenGuaFrontUrl, state.divBenGuaBackUrl, state.divZhiGuaFrontUrl, state.divZhiGuaBackUrl, state.divBenGuaTitle, state.divZhiGuaTitle, state.divHasZhiGua, state.divBianYaoCount, state.divBenGuaBinary, state.divProgressYaoCards, this.onOpenSheet, this.onCloseSheet, modifier, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-2110387457);
            }
            composerImpl.endGroup(false);
            // The option sheet is padded by 25 and wired to onSkip and onSelectOption.
            if (this.showResult) {
                composerImpl.startReplaceGroup(-2083750211);
                FontFamily bodyFont = typography.getBodyFont();
                ModifierSpec sheetModifier = LayoutModifiers.padded(modifier, 25.0f);
                DivinationComponents.optionSheet(bodyFont, this.onSkip, this.onSelectOption, sheetModifier, composerImpl, 3072);
            } else {
                composerImpl.startReplaceGroup(-2110387457);
            }
            composerImpl.endGroup(false);
        } else {
            // Reached when shouldExecute says the group may be skipped; nothing in the body runs.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }//invoke

}//class OnboardingDivinationContent
