package unnamed;

import app.pelreria.ui.onboarding.ComposableSingletons$OnboardingScreenKt;
import app.pelreria.ui.onboarding.ComposerImpl;
import kotlin.jvm.functions.Function2;

/**
 * The block of a singleton composable lambda with no scope, by id: 27 the onboarding back icon, 28 and 29 the
 * clear-city icons. The composer goes on as the body's handle.
 */
public final class LambdaTrampoline implements Function2<androidx.compose.runtime.Composer, Integer, Object> {
    public final int id;

    public LambdaTrampoline(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        ComposerImpl handle = ComposerImpl.of(composer);
        switch (id) {
            case 27:
                return ComposableSingletons$OnboardingScreenKt.backButtonContent(handle, changed);
            case 28:
                return ComposableSingletons$OnboardingScreenKt.clearCityContent(handle, changed);
            default:
                return ComposableSingletons$OnboardingScreenKt.clearCityAltContent(handle, changed);
        }
    }
}
