/*
 * Keeps one RetryMessage call's arguments as plain Objects so the call can run again with a new
 * composer. invoke returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function2;

/** Restarts OnboardingUtils.RetryMessage with the same message, weights and retry action. */
public final class RetryMessageRestart implements Function2<Composer, Integer, Object> {
    private final Object message;
    private final Object messageWeight;
    private final Object retryWeight;
    private final Object onRetry;
    private final int changed;
    private final int caseIndex;

    public RetryMessageRestart(Object message, Object messageWeight, Object retryWeight, Object onRetry, int changed, int caseIndex) {
        this.message = message;
        this.messageWeight = messageWeight;
        this.retryWeight = retryWeight;
        this.onRetry = onRetry;
        this.changed = changed;
        this.caseIndex = caseIndex;
    }

    @Override public Object invoke(Composer composer, Integer changedArg) {
        // Each stored value is cast back: message to String, both weights to FontFamily and
        // onRetry to Function0Callback. A value of another type throws ClassCastException. Bit 0
        // is set in the saved changed flags before ChangedFlags.update.
        OnboardingUtils.RetryMessage((String) message, (FontFamily) messageWeight, (FontFamily) retryWeight, (Function0Callback) onRetry, ComposerState.of(composer), ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
