package unnamed

import androidx.compose.ui.text.font.FontFamily

/**
 * The login screen's fonts and sizes (sizes as packed sp values), chosen by UI language: title, subtitle,
 * the "skip to sign-in" label and the start button.
 */
class LoginTypography(
	@JvmField val titleFont: FontFamily,
	@JvmField val titleSize: Long,
	@JvmField val subtitleFont: FontFamily,
	@JvmField val subtitleSize: Long,
	@JvmField val labelFont: FontFamily,
	@JvmField val labelSize: Long,
	@JvmField val buttonFont: FontFamily,
	@JvmField val buttonSize: Long
)
