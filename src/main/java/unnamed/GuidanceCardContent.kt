/*
 * Lays the daily guidance card out as one fixed-width, rounded column whose colours all come from
 * a single palette's ARGB values and whose fonts come from the onboarding typography. Optional
 * texts are left out rather than drawn empty.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.ui.onboarding.OnboardingTypographyKt
import androidx.compose.runtime.currentComposer

/**
 * The daily guidance card as it is saved and shared: the title, the gua picture, the gua's name
 * and card title, the keywords and the day's guidance, in the theme's colours (dark mode keeps
 * the dark ones whatever the theme).
 */
@Composable
fun GuidanceCardContent(
	cardBitmap: Bitmap,
	guidance: DailyGuidanceDataDto,
	widthDp: Float,
	theme: CardTheme,
	title: String,
	darkMode: Boolean
) {
	// Dark mode ignores the theme passed in, and every colour below reads from this one palette.
	val colors = if (darkMode) CardTheme.Ink else theme
	// Body text colour; the keywords and the date reuse it at 80% and 60% alpha.
	val text = Color(colors.textArgb)
	// Title and body fonts both come from this typography.
	val typography = OnboardingTypographyKt.rememberOnboardingTypography(currentComposer, 0)
	// Clipping before the background makes the fill take the rounded corners, and padding last
	// insets the content but not the fill.
	Column(
		Modifier.width(widthDp.dp).clip(RoundedCornerShape(16.dp)).background(Color(colors.backgroundArgb)).padding(20.dp),
		horizontalAlignment = Alignment.CenterHorizontally,
		verticalArrangement = Arrangement.spacedBy(12.dp)
	) {
		Text(title, color = text, fontSize = 18.sp, fontFamily = typography.titleFont)
		// Keeps the bitmap's own aspect ratio. A zero height is raised to 1 so the division can't
		// fail, so a 600×0 bitmap gives a ratio of 600.
		Image(
			cardBitmap.asImageBitmap(), guidance.guaName,
			Modifier.fillMaxWidth(0.6f).aspectRatio(cardBitmap.width.toFloat() / cardBitmap.height.coerceAtLeast(1))
				.clip(RoundedCornerShape(12.dp)),
			contentScale = ContentScale.Crop
		)
		// A null name or title is dropped, so a single present part shows alone without the
		// separator.
		Text(
			listOfNotNull(guidance.guaName, guidance.guaCardTitle).joinToString(" · "),
			color = Color(colors.accentArgb), fontSize = 20.sp, fontFamily = typography.titleFont
		)
		// Keywords and guidance are skipped when null or blank, so the column's 12dp spacing adds
		// no empty gap for them.
		guidance.guaDailyKeywords?.takeIf { it.isNotBlank() }?.let {
			Text(it, color = text.copy(alpha = 0.8f), fontSize = 14.sp, fontFamily = typography.bodyFont)
		}
		guidance.guaDailyGuidance?.takeIf { it.isNotBlank() }?.let {
			Text(it, color = text, fontSize = 15.sp, lineHeight = 24.sp, fontFamily = typography.bodyFont, textAlign = TextAlign.Center)
		}
		Text(guidance.drawDate, color = text.copy(alpha = 0.6f), fontSize = 12.sp, fontFamily = typography.bodyFont)
	}
}
