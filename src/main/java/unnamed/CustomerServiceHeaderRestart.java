/*
 * When invoked again, calls ShowCustomerServiceHeader with the captured back action and flags
 * derived from the stored changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Restarts OnboardingUtils.ShowCustomerServiceHeader with the same back action. */
public final class CustomerServiceHeaderRestart implements Function2<Composer, Integer, Object> {
    private final int changed;
    private final int caseIndex;
    private final Function0Callback onBack;

    public CustomerServiceHeaderRestart(int changed, int caseIndex, Function0Callback onBack) {
        this.changed = changed;
        this.caseIndex = caseIndex;
        this.onBack = onBack;
    }

    @Override public Object invoke(Composer composer, Integer changedArg) {
        // Bit 0 is set on the stored flags before ChangedFlags.update, and the changedArg passed
        // in is not used here.
        OnboardingUtils.ShowCustomerServiceHeader(onBack, ComposerState.of(composer), ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
