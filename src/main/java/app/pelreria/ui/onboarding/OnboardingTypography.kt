/*
 * Pairs the title and body font families as one value.
 */
package app.pelreria.ui.onboarding

import androidx.compose.ui.text.font.FontFamily

data class OnboardingTypography(
  val titleFont: FontFamily,
  val bodyFont: FontFamily,
)
