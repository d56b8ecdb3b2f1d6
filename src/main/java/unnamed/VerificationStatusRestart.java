/*
 * A restart lambda that, when invoked with a composer, draws OnboardingUtils.VerificationStatus
 * again with the state, retry action and modifier it captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Restarts OnboardingUtils.VerificationStatus with the same state, retry action and modifier. */
public final class VerificationStatusRestart implements Function2<Composer, Integer, Object> {
    private final int changed;
    private final int caseIndex;
    private final DivinationUiState viewState;
    private final Function0Callback onRetry;
    private final UiModifier modifier;

    public VerificationStatusRestart(int changed, int caseIndex, DivinationUiState viewState, Function0Callback onRetry, UiModifier modifier) {
        this.changed = changed;
        this.caseIndex = caseIndex;
        this.viewState = viewState;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override public Object invoke(Composer composer, Integer changedArg) {
        // The saved changed flags get their lowest bit set before ChangedFlags.update, so 6
        // becomes 7. The composer passed in is wrapped with ComposerState.of.
        OnboardingUtils.VerificationStatus(viewState, onRetry, modifier, ComposerState.of(composer), ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
