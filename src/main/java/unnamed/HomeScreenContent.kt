package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pelreria.PelreriaApplication
import app.pelreria.R
import kotlinx.coroutines.launch
import app.pelreria.data.local.HomeUiPreferences
import app.pelreria.data.remote.dto.DailyGuidanceDataDto

/**
 * The home screen's scaffold body (homeScreen builds it with these values): the first commit's home dock
 * (HomeDockContent: the header, the guidance hero with the greeting, the date strip of drawn days, the
 * selected day's guidance, the check-in button and the pull-down) and, over it, what the dock has not: the
 * draft question card and the topic-space chip. The dock's pull (a drag past its handle, a tap on the hero's
 * picture, or the pinned camera button once pulled before) opens picture divination; its guidance, check-in
 * and label open the daily guidance card (ComposeScreenContent tag 1) over the daily guidance view model,
 * whose draw runs the draw request (DivinationFetcher) and its reveal (drawDailyGuidance), then refreshes home.
 */
class HomeScreenContent(
	private val pullingState: MutableState<Boolean>,
	private val preferences: HomeUiPreferences,
	private val onOpenHistory: Function0Callback,
	private val onOpenProfile: Function0Callback,
	@Suppress("unused") private val pullOffset: MutableFloatState,
	private val pullTriggeredState: MutableState<Boolean>,
	private val pulledToImageState: MutableState<Boolean>,
	private val resetPull: Function0Callback,
	private val draftPlaceholder: String,
	private val onSubmitQuestion: Function1Callback,
	private val transitionHost: SharedTransitionScope,
	private val visibilityScope: AnimatedVisibilityScope,
	private val onOpenImageDivination: Function0Callback,
	private val pullReleasedState: MutableState<Boolean>,
	private val application: PelreriaApplication,
	private val todayData: DailyGuidanceDataDto?,
	private val greeting: String,
	private val secondLine: String,
	private val contentScale: Float,
	private val homeViewModel: HomeViewModel,
	private val onOpenTopicSpace: Function0Callback,
	@Suppress("unused") private val homeState: State<HomeUiState>,
	private val draftQuestionState: MutableState<String?>
) : Function3<PaddingValues, Composer, Int, Unit> {

	private val body: @Composable (PaddingValues) -> Unit = { padding -> Body(padding) }

	@Suppress("UNCHECKED_CAST")
	override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
		ComposeUiHelpers.invoke3(body, padding, composer, changed)
	}

	@Composable
	private fun Body(padding: PaddingValues) {
		val view = LocalView.current
		val guidance: DailyGuidanceViewModel = viewModel(factory = HomeViewModelFactory(application, 0) { homeViewModel.refresh() })
		val guidanceState = guidance.uiState.collectAsState()
		val dockOffset = remember { ScrollOffsetStateImpl() }
		var open by remember { mutableStateOf(false) }
		val pulled = pullingState.value
		// The dock pulled down opens picture divination; back (resetPull) or the return folds it up again.
		LaunchedEffect(pulled) {
			if (pulled) {
				pullReleasedState.value = true
				onOpenImageDivination.invoke()
				resetPull.invoke()
			} else {
				dockOffset.floatValue = 0f
			}
		}
		val state = guidanceState.value
		val selected = state.recordsByDate[state.selectedDate] ?: todayData?.takeIf { it.drawDate == state.selectedDate }
		val label = stringResource(R.string.collection_source_daily_guidance)
		val openCard = Function0Callback { open = true }
		BoxWithConstraints(Modifier.fillMaxSize().padding(padding)) {
			HomeDockContent(
				view, preferences, onOpenProfile, onOpenHistory, dockOffset, pullingState, pullTriggeredState, pulledToImageState,
				openCard, selected?.let { it.guaCardTitle ?: it.guaName }, Function1Callback { date -> (date as? String)?.let { guidance.selectDate(it) }; open = true },
				GuidanceItems(listOfNotNull(selected?.guaDailyKeywords, selected?.guaDailyGuidance)), GuidanceCardColors(Color(CardTheme.Paper.backgroundArgb).value.toLong(), Color(CardTheme.Paper.textArgb).value.toLong()),
				label, openCard, MutableStateHolder.reading(remember { derivedStateOf { guidanceState.value.isLoading && guidanceState.value.recordsByDate.isEmpty() && application.container.tokenStore.hasAccessToken() } }),
				application, selected, greeting, secondLine, 140f * contentScale, guidance,
				Function0Callback { guidance.viewModelScope.launch { guidance.loadRecentRecords(clearError = true) } },
				MutableStateHolder.reading(guidanceState), MutableStateHolder.reading(remember { derivedStateOf { guidanceState.value.selectedDate } })
			).invoke(ContentWithOverlayImpl(this), currentComposer, 0)
			val draft = draftQuestionState.value
			ComposeUiHelpersKt.divinationDraftCard(
				maxWidth.value, maxHeight.value, draft ?: "", draftPlaceholder,
				Function0Callback { onSubmitQuestion.invoke(draft ?: "") }, transitionHost, visibilityScope, Modifier,
				currentComposer, 0
			)
			ComposeUiHelpersKt.topicSpaceChip(
				onOpenTopicSpace, Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp), currentComposer, 0
			)
			if (open) {
				val onDraw = Function0Callback {
					guidance.viewModelScope.launch { DivinationFetcher(guidance, null).invoke(this) }
					guidance.viewModelScope.launch { guidance.drawDailyGuidance() }
				}
				val onAnswered = { _: Any? -> guidance.viewModelScope.launch { guidance.loadRecentRecords(forceRefresh = true) }; Unit }
				ComposeScreenContent(state, { date: String -> guidance.selectDate(date) }, Function0Callback { open = false }, onDraw,
					onAnswered, { _: Any? -> }, Modifier.align(Alignment.Center), 0).invoke(currentComposer, 0)
			}
		}
	}
}
