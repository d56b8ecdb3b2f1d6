/*
 * Lays out one daily guidance record as a rounded card, reading its text from the DTO and its
 * fonts from the onboarding typography. It keeps no state of its own: each tap only invokes one of
 * the two dismiss callbacks. Null or absent optional fields are left out, so with nothing else set
 * the card shrinks to its title row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.ui.onboarding.OnboardingTypographyKt

/**
 * The home screen's daily guidance card (homeScreen shows today's, else the last one drawn):
 * the card title or gua name, the draw date when it is not today's, the keywords and the
 * guidance, the note with its own dismiss, and a close mark that dismisses the card.
 * A follow-up answered elsewhere joins the card's history through onFollowupAnswered.
 */
@Composable
fun HomeGuidanceCard(
	@Suppress("UNUSED_PARAMETER") application: PelreriaApplication,
	guidance: DailyGuidanceDataDto,
	isLast: Boolean,
	isToday: Boolean,
	name: String?,
	onDismiss: Function0Callback,
	@Suppress("UNUSED_PARAMETER") onFollowupAnswered: Function2Callback,
	note: String?,
	onNoteDismiss: Function0Callback?
) {
	// The title and body fonts used throughout the card come from the onboarding typography,
	// called with 0 as its changed flags.
	val typography = OnboardingTypographyKt.rememberOnboardingTypography(currentComposer, 0)
	val text = Color(0xFF3A3A3A)
	Column(
		Modifier.fillMaxWidth().padding(horizontal = 24.dp).clip(RoundedCornerShape(16.dp))
			.background(Color(0xFFF7F3EC)).padding(16.dp),
		verticalArrangement = Arrangement.spacedBy(8.dp)
	) {
		Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
			// The card title wins over the gua name, and weight 1 lets the title take the row's
			// width left over by the close mark.
			Text(guidance.guaCardTitle ?: guidance.guaName, Modifier.weight(1f), color = text, fontSize = 18.sp, fontFamily = typography.titleFont)
			Text("×", Modifier.clickable { onDismiss.invoke() }.padding(4.dp), color = text.copy(alpha = 0.6f), fontSize = 18.sp)
		}
		// The draw date shows only on the last-drawn card when that card is not today's, that is
		// with isLast true and isToday false.
		if (isLast && !isToday) Text(guidance.drawDate, color = text.copy(alpha = 0.5f), fontSize = 12.sp, fontFamily = typography.bodyFont)
		// The name shows only on today's card, and only when it holds non-blank text.
		if (!name.isNullOrBlank() && isToday) Text(name, color = text.copy(alpha = 0.6f), fontSize = 13.sp, fontFamily = typography.bodyFont)
		guidance.guaDailyKeywords?.let { Text(it, color = text.copy(alpha = 0.8f), fontSize = 14.sp, fontFamily = typography.bodyFont) }
		guidance.guaDailyGuidance?.let { Text(it, color = text, fontSize = 15.sp, fontFamily = typography.bodyFont) }
		// The note row needs only a note, while its close mark also needs onNoteDismiss, so a note
		// can show without a way to dismiss it.
		if (note != null) {
			Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
				Text(note, Modifier.weight(1f), color = text.copy(alpha = 0.7f), fontSize = 13.sp, fontFamily = typography.bodyFont)
				if (onNoteDismiss != null) Text("×", Modifier.clickable { onNoteDismiss.invoke() }.padding(4.dp), color = text.copy(alpha = 0.6f), fontSize = 14.sp)
			}
		}
	}
}
