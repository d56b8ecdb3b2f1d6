package unnamed;

import app.pelreria.ui.onboarding.HeluoBaziCarouselData;
import app.pelreria.ui.onboarding.OnboardingTypography;

/** The relationship profile's bazi card: the same da yun card as the personal info carousel's BaziCardContent. */
public final class BaziCardLambda extends BaziCardContent {
    public BaziCardLambda(HeluoBaziCarouselData data, OnboardingTypography typography, String languageCode, int variant) {
        super(data, typography, languageCode, variant);
    }
}
