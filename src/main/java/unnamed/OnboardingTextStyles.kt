package unnamed

import androidx.compose.ui.text.TextStyle

/** The onboarding screens' text styles, sized for the device language (ComposeUiUtils.buildOnboardingTypography). */
data class OnboardingTextStyles(
    @JvmField val largeTitleStyle: TextStyle,
    @JvmField val titleStyle: TextStyle,
    @JvmField val sectionTitleStyle: TextStyle,
    @JvmField val bodyStyle: TextStyle,
    @JvmField val captionStyle: TextStyle,
    @JvmField val numberStyle: TextStyle,
    @JvmField val hintStyle: TextStyle,
    @JvmField val subtitleStyle: TextStyle,
    @JvmField val bodyTitleStyle: TextStyle,
    @JvmField val paragraphStyle: TextStyle,
)
