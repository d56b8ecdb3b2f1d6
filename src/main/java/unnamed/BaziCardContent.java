package unnamed;

import androidx.compose.runtime.Composer;
import app.pelreria.ui.onboarding.HeluoBaziCarouselData;
import app.pelreria.ui.onboarding.HeluoPersonalInfoCardsKt;
import app.pelreria.ui.onboarding.OnboardingTypography;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The personal info carousel's bazi card: the da yun card with the two flags its other callers derive from the
 * language code (whether it is "zh", whether it is "en").
 */
public class BaziCardContent implements Function2 {
    private final HeluoBaziCarouselData data;
    private final OnboardingTypography typography;
    private final String languageCode;
    private final int variant;

    public BaziCardContent(HeluoBaziCarouselData data, OnboardingTypography typography, String languageCode, int variant) {
        this.data = data;
        this.typography = typography;
        this.languageCode = languageCode;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HeluoPersonalInfoCardsKt.HeluoBaziDaYunCardPersonal(data, typography, languageCode.equals("zh"),
                    languageCode.equals("en"), null, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
