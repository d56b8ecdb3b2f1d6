package unnamed;

import androidx.compose.runtime.Composer;

import app.pelreria.ui.onboarding.ComposableSingletons$DestinyGuaExplanationSheetKt;
import app.pelreria.ui.onboarding.ComposerImpl;
import kotlin.jvm.functions.Function3;

/**
 * The block of a singleton composable lambda, by id. Id 5 is the destiny gua sheet's content, id 14 the onboarding result button's label:
 * the sheet's scope and the composer go on as the body expects them.
 */
public final class LambdaInvoker implements Function3<Object, Composer, Integer, Object> {
    public final int id;

    public LambdaInvoker(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Composer composer, Integer changed) {
        if (id == 14) {
            return app.pelreria.ui.onboarding.ComposableSingletons$OnboardingScreenKt.resultDoneContent(new ResultScope(scope), ComposerImpl.of(composer), changed);
        }
        return ComposableSingletons$DestinyGuaExplanationSheetKt.explanationContent(new ScopeHolder(scope), ComposerImpl.of(composer), changed);
    }
}
