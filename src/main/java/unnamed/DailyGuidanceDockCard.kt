package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.ui.onboarding.OnboardingTypographyKt

/**
 * The daily guidance dock's card over its state: the recent draw dates to pick from, the selected
 * day's guidance (title, keywords, guidance) with a follow-up question and sharing, a draw button
 * when the day has none, and a close mark. Drawn like the home screen's guidance card.
 */
@Composable
fun DailyGuidanceDockCard(
	state: DailyGuidanceState,
	onSelectDate: (String) -> Unit,
	onBack: () -> Unit,
	onDraw: () -> Unit,
	onAsk: (DailyGuidanceDataDto) -> Unit,
	onShare: (DailyGuidanceDataDto) -> Unit,
	modifier: Modifier
) {
	val typography = OnboardingTypographyKt.rememberOnboardingTypography(currentComposer, 0)
	val text = Color(0xFF3A3A3A)
	val accent = Color(0xFFB8862B)
	Column(
		modifier.fillMaxWidth().padding(horizontal = 24.dp).clip(RoundedCornerShape(16.dp))
			.background(Color(0xFFF7F3EC)).padding(16.dp),
		verticalArrangement = Arrangement.spacedBy(8.dp)
	) {
		Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
			Text(stringResource(R.string.collection_source_daily_guidance), Modifier.weight(1f), color = text, fontSize = 18.sp, fontFamily = typography.titleFont)
			Text("×", Modifier.clickable { onBack() }.padding(4.dp), color = text.copy(alpha = 0.6f), fontSize = 18.sp)
		}
		if (state.recordsByDate.isNotEmpty()) {
			Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
				(state.recordsByDate.keys + state.selectedDate).distinct().sortedDescending().forEach { date ->
					Text(
						date.takeLast(5), Modifier.clickable { onSelectDate(date) }.padding(vertical = 4.dp),
						color = if (date == state.selectedDate) accent else text.copy(alpha = 0.5f), fontSize = 13.sp, fontFamily = typography.bodyFont
					)
				}
			}
		}
		val guidance = state.recordsByDate[state.selectedDate] ?: state.drawResult?.takeIf { it.drawDate == state.selectedDate }
		when {
			state.isLoading || state.isDrawing -> CircularProgressIndicator(Modifier.size(24.dp).align(Alignment.CenterHorizontally), color = accent)
			guidance != null -> {
				Text(guidance.guaCardTitle ?: guidance.guaName, color = text, fontSize = 17.sp, fontFamily = typography.titleFont)
				guidance.guaDailyKeywords?.let { Text(it, color = text.copy(alpha = 0.8f), fontSize = 14.sp, fontFamily = typography.bodyFont) }
				guidance.guaDailyGuidance?.let { Text(it, color = text, fontSize = 15.sp, fontFamily = typography.bodyFont) }
				Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
					Text("追问", Modifier.clickable { onAsk(guidance) }.padding(4.dp), color = accent, fontSize = 14.sp, fontFamily = typography.bodyFont)
					Text("分享", Modifier.clickable { onShare(guidance) }.padding(4.dp), color = accent, fontSize = 14.sp, fontFamily = typography.bodyFont)
				}
			}
			state.selectedDate == DailyGuidanceViewModel.todayDateString() ->
				TextButton(onClick = onDraw) { Text("抽取今日指引", color = accent, fontSize = 15.sp, fontFamily = typography.bodyFont) }
		}
		state.errorMessage?.let { Text(it, color = Color(0xFFB3261E), fontSize = 13.sp, fontFamily = typography.bodyFont) }
	}
}
