/*
 * A composable content lambda for the verification step. On invoke it hands its stored error flag,
 * typography, loading title and text colour to OnboardingPages.verification, together with an
 * inner lambda that draws the subtitle and its retry link through OnboardingUtils.RetryMessage.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import app.pelreria.ui.onboarding.OnboardingTypography;
import kotlin.jvm.functions.Function3;

/**
 * The verification badge's content: the loading title while verifying, or on an error the subtitle
 * with its retry link (OnboardingUtils.RetryMessage).
 */
public final class VerificationContent implements Function3<Object, Composer, Integer, Object> {
    private final boolean isError;
    private final OnboardingTypography typography;
    private final String loadingTitle;
    private final DivinationUiState viewState;
    private final long textColor;
    private final String subtitle;
    private final View view;
    private final Function0Callback onRetry;

    public VerificationContent(boolean isError, OnboardingTypography typography, String loadingTitle, DivinationUiState viewState, long textColor, String subtitle, View view, Function0Callback onRetry) {
        this.isError = isError;
        this.typography = typography;
        this.loadingTitle = loadingTitle;
        this.viewState = viewState;
        this.textColor = textColor;
        this.subtitle = subtitle;
        this.view = view;
        this.onRetry = onRetry;
    }

    /**
     * Only the composer goes on to verification. The inner lambda receives its own composer from
     * verification and wraps it with ComposerState.of before RetryMessage runs.
     */
    @Override public Object invoke(Object scope, Composer composer, Integer changedArg) {
        OnboardingPages.verification(isError, typography, loadingTitle, textColor,
                retryComposer -> {
                    // The body font fills both of RetryMessage's font arguments, and 0 is passed
                    // as its changed flags.
                    OnboardingUtils.RetryMessage(subtitle, typography.getBodyFont(), typography.getBodyFont(), onRetry, ComposerState.of(retryComposer), 0);
                    return kotlin.Unit.INSTANCE;
                },
                composer);
        return kotlin.Unit.INSTANCE;
    }
}
