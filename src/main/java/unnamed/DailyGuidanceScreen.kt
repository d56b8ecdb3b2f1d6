/*
 * Lays out the daily guidance dock from a DailyGuidanceState: a scrollable date strip with a close
 * mark, one body picked from the state, then any error text. When the selected date has guidance,
 * GuidanceCard shows it through DivinationScreenContent. The card's FollowupViewModel is keyed by
 * the guidance id, and its flip, viewer and notice holders are remembered. CardScope and
 * CardBoxScope adapt the Compose scopes to the interfaces DivinationScreenContent takes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.ui.onboarding.ComposerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The daily guidance card (rp4.DailyGuidanceCard, which ComposeScreenContent tag 1 calls) over its state.
 * The selected day's drawn guidance is the first commit's card, DivinationScreenContent's daily guidance
 * mode: its gua words until the card is tapped, which flips it to its title and DailyGuidanceCard (header,
 * save and share buttons, suggested questions and, after 追问, the follow-up field over a FollowupViewModel).
 * A day without one shows the draw (today only), the progress or the error; the recent days and a close
 * mark stay above. [onAsk] hears of each follow-up answered on a guidance.
 */
@Composable
fun DailyGuidanceScreen(
	state: DailyGuidanceState,
	onSelectDate: (String) -> Unit,
	onBack: () -> Unit,
	onDraw: () -> Unit,
	onAsk: (DailyGuidanceDataDto) -> Unit,
	modifier: Modifier
) {
	val text = Color(CardTheme.Ink.textArgb)
	val accent = Color(CardTheme.Ink.accentArgb)
	Column(modifier.fillMaxSize().background(Color(CardTheme.Ink.backgroundArgb)).padding(vertical = 16.dp)) {
		Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
			// selectedDate is added and duplicates dropped so the chosen day always has a label
			// even without a record. Ordering is by string, and each label is the key's last five
			// characters.
			Row(Modifier.weight(1f).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
				(state.recordsByDate.keys + state.selectedDate).distinct().sortedDescending().forEach { date ->
					Text(date.takeLast(5), Modifier.clickable { onSelectDate(date) }.padding(vertical = 4.dp),
						color = if (date == state.selectedDate) accent else text.copy(alpha = 0.5f), fontSize = 13.sp)
				}
			}
			// The close mark only calls onBack; it does not change the state itself.
			Text("×", Modifier.clickable { onBack() }.padding(4.dp), color = text.copy(alpha = 0.6f), fontSize = 18.sp)
		}
		// A stored record wins. drawResult counts only when its drawDate equals the selected date,
		// so a fresh draw never shows under another day.
		val guidance = state.recordsByDate[state.selectedDate] ?: state.drawResult?.takeIf { it.drawDate == state.selectedDate }
		when {
			// The branches are checked in order, so existing guidance hides the spinner and the
			// draw button even while loading.
			guidance != null -> GuidanceCard(guidance, onAsk, Modifier.weight(1f))
			// Loading or drawing shows the spinner for any selected day that has no guidance yet.
			state.isLoading || state.isDrawing -> CircularProgressIndicator(Modifier.padding(24.dp).size(24.dp).align(Alignment.CenterHorizontally), color = accent)
			// The draw button is offered only when today is selected; a past day with no record
			// and nothing loading leaves this slot empty.
			state.selectedDate == DailyGuidanceViewModel.todayDateString() ->
				TextButton(onClick = onDraw, modifier = Modifier.align(Alignment.CenterHorizontally)) { Text("抽取今日指引", color = accent, fontSize = 15.sp) }
		}
		// The error shows under whichever body was chosen, including a shown card.
		state.errorMessage?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = Color(0xFFE57373), fontSize = 13.sp) }
	}
}

/** One drawn guidance as DivinationScreenContent's daily guidance mode, the follow-ups answered on it below. */
@Composable
private fun GuidanceCard(guidance: DailyGuidanceDataDto, onAsk: (DailyGuidanceDataDto) -> Unit, modifier: Modifier) {
	val context = LocalContext.current
	// The id in the key gives each guidance its own FollowupViewModel; the factory runs only when
	// no model with that key exists, so onAsk is captured once per key.
	val followup: FollowupViewModel = viewModel(key = "daily-followup-" + guidance.id, factory = viewModelFactory {
		initializer {
			// The repository comes from the application's container, so the application context
			// must be a PelreriaApplication for this cast to succeed.
			FollowupViewModel((context.applicationContext as PelreriaApplication).getContainer().dailyGuidanceRepository, guidance,
				context.resources) { _, _ -> onAsk(guidance) }
		}
	})
	val followupState = followup.uiState.collectAsState()
	// Keyed on the guidance id, so switching to another guidance starts face down. viewerOpen and
	// notice have no key and carry over.
	val flipped = remember(guidance.id) { MutableStateHolder(false) }
	val viewerOpen = remember { MutableStateHolder(false) }
	val notice = remember { MutableStateHolder<String?>(null) }
	val coroutines = rememberCoroutineScope()
	// A new CardScope is made only when the remembered coroutine scope changes, keeping the same
	// one across recompositions.
	val scope = remember(coroutines) { CardScope(coroutines) }
	// The effect restarts on every notice change. A non-null notice is cleared after 2500 ms, and
	// a newer notice cancels the pending wait.
	LaunchedEffect(notice.value) { if (notice.value != null) { delay(2500); notice.value = null } }
	val view = LocalView.current
	val configuration = LocalConfiguration.current
	val title = stringResource(R.string.collection_source_daily_guidance)
	val text = Color(CardTheme.Ink.textArgb)
	Column(modifier) {
		// The tap is enabled only while face down, so it can only flip the card over; turning it
		// back goes through the toggle callback passed below.
		BoxWithConstraints(Modifier.weight(1f).fillMaxWidth().clickable(enabled = !flipped.value) { flipped.value = true }) {
			// The content is built as a function object, then invoked at once with the box
			// adapter, the wrapped current composer and changed flags of 0.
			DivinationScreenContent(
				configuration, guidance, flipped, CardTheme.Ink, followupState.value.expanded, guidance.guaFrontImageUrl, followup, title,
				false, view, Function0Callback { flipped.value = !flipped.value }, viewerOpen, scope, context, notice,
				MutableStateHolder.reading(followupState)
			).invoke(CardBoxScope(this), ComposerImpl.of(currentComposer), 0)
			// The flip hint sits over the card's bottom edge only until the card is turned.
			if (!flipped.value) {
				Text(stringResource(R.string.card_draw_flip_hint), Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp),
					color = text.copy(alpha = 0.7f), fontSize = 13.sp)
			}
		}
		val answered = followupState.value.items
		// Answered follow-ups show only after the flip and only when any exist. The list is capped
		// at 200 dp tall and scrolls beyond that.
		if (flipped.value && answered.isNotEmpty()) {
			Column(Modifier.fillMaxWidth().heightIn(max = 200.dp).verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
				verticalArrangement = Arrangement.spacedBy(8.dp)) {
				for (item in answered) {
					Text(item.question, color = text.copy(alpha = 0.7f), fontSize = 13.sp)
					Text(item.answer, color = text, fontSize = 14.sp)
				}
			}
		}
	}
}

/** The card's remembered coroutine scope, where its save and share buttons launch. */
private class CardScope(scope: CoroutineScope) : TaskScope, CoroutineScope by scope

/** The card box's constraints as DivinationScreenContent reads them. */
private class CardBoxScope(private val scope: BoxWithConstraintsScope) : BoxConstraintsScope {
	/**
	 * Dp.value is a float in dp units, not pixels, so DivinationScreenContent receives dp numbers.
	 */
	override fun maxWidth(): Float = scope.maxWidth.value
	override fun maxHeight(): Float = scope.maxHeight.value
}
