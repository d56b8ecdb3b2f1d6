package unnamed

import app.pelreria.ui.onboarding.OnboardingCity

/**
 * The onboarding flow's birthplace step as the city picker reads it: the chosen city, the birthplace
 * text entered before, and whether that text was dismissed. Fields are read directly by the Java screens.
 */
data class OnboardingState(
    @JvmField val birthCity: OnboardingCity? = null,
    @JvmField val birthplace: String? = null,
    @JvmField val birthplaceDismissed: Boolean = false,
)
