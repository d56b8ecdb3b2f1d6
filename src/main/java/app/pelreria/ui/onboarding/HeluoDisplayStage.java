package app.pelreria.ui.onboarding;

import unnamed.EnumEntries;
import unnamed.OnboardingUtils;

/**
 * entries holds the constants in declaration order, so Streaming comes before Cards.
 */
enum HeluoDisplayStage {
    Streaming,
    Cards;

    private static final EnumEntries entries = OnboardingUtils.createEnumIndexer(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
