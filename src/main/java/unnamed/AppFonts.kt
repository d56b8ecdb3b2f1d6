package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import app.pelreria.ui.onboarding.OnboardingTypography
import app.pelreria.ui.onboarding.OnboardingTypographyKt

/**
 * The fonts the history and home composables read from LocalAppFonts: the locale's title font
 * (as in onboarding) for titles and questions, the body font for the rest.
 */
class AppFonts(
	@JvmField val titleFont: FontFamily,
	@JvmField val bodyFont: FontFamily,
	@JvmField val questionFont: FontFamily,
	@JvmField val tabFont: FontFamily,
	@JvmField val fontFamily: FontFamily
) {
	constructor(typography: OnboardingTypography) :
		this(typography.titleFont, typography.bodyFont, typography.titleFont, typography.bodyFont, typography.bodyFont)
}

/** The composition local of AppFonts; a screen root provides current(composer), built from the locale's typography. */
object LocalAppFonts {
	@JvmField val local = staticCompositionLocalOf { AppFonts(FontFamily.Default, FontFamily.Default, FontFamily.Default, FontFamily.Default, FontFamily.Default) }

	@JvmStatic fun current(composer: Composer): AppFonts = AppFonts(OnboardingTypographyKt.rememberOnboardingTypography(composer, 0))
}
