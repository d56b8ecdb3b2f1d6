package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.view.View
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pelreria.PelreriaApplication
import app.pelreria.R
import kotlinx.coroutines.launch
import app.pelreria.data.local.HomeUiPreferences
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.ui.onboarding.OnboardingTypographyKt
import coil.compose.AsyncImage

/**
 * The home screen's scaffold body (homeScreen builds it with these values): the header, the
 * greeting, today's gua card, the draft question card and the topic-space chip, over a pull-down
 * gesture that opens picture divination once pulled past 96 dp.
 */
class HomeScreenContent(
	private val pullingState: MutableState<Boolean>,
	private val preferences: HomeUiPreferences,
	private val onOpenHistory: Function0Callback,
	private val onOpenProfile: Function0Callback,
	private val pullOffset: MutableFloatState,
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
	private val homeState: State<HomeUiState>,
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
		val triggerPx = with(LocalDensity.current) { 96.dp.toPx() }
		val typography = OnboardingTypographyKt.rememberOnboardingTypography(currentComposer, 0)
		BoxWithConstraints(
			Modifier.fillMaxSize().padding(padding).pointerInput(Unit) {
				detectVerticalDragGestures(
					onDragStart = { pullingState.value = true },
					onDragEnd = {
						if (pullTriggeredState.value) {
							pullReleasedState.value = true
							preferences.setHasPulledDownToImageDivination(true)
							pulledToImageState.value = true
							onOpenImageDivination.invoke()
						}
						resetPull.invoke()
					},
					onDragCancel = { resetPull.invoke() },
					onVerticalDrag = { change, dragAmount ->
						change.consume()
						pullOffset.floatValue = (pullOffset.floatValue + dragAmount).coerceAtLeast(0f)
						val past = pullOffset.floatValue >= triggerPx
						if (past && !pullTriggeredState.value) view.performHapticFeedback(1)
						pullTriggeredState.value = past
					}
				)
			}
		) {
			Column(
				Modifier.fillMaxWidth().offset { androidx.compose.ui.unit.IntOffset(0, (pullOffset.floatValue / 2).toInt()) },
				horizontalAlignment = Alignment.CenterHorizontally,
				verticalArrangement = Arrangement.spacedBy(8.dp)
			) {
				ProtoComposeUtil.HomeHeader(
					HomeHeaderMode.Home, Modifier.fillMaxWidth(), onOpenProfile, onOpenHistory, onOpenImageDivination,
					null, null, false, null, null, null, 1f, 0f, 0f, currentComposer, 0, 0x7fc0
				)
				Text(
					greeting, color = Color(0xFF3A3A45), fontSize = 22.sp, fontFamily = typography.titleFont,
					textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 24.dp)
				)
				Text(secondLine, color = Color(0x993A3A45), fontSize = 15.sp, fontFamily = typography.bodyFont)
				val frontUrl = todayData?.guaFrontImageUrl
				if (!frontUrl.isNullOrBlank()) {
					AsyncImage(
						frontUrl, todayData.guaName,
						Modifier.size(140.dp).scale(contentScale).clickable { homeViewModel.openGuidance(todayData) }
					)
				}
			}
			val draft = draftQuestionState.value
			ComposeUiHelpersKt.divinationDraftCard(
				maxWidth.value, maxHeight.value, draft ?: "", draftPlaceholder,
				Function0Callback { onSubmitQuestion.invoke(draft ?: "") }, transitionHost, visibilityScope, Modifier,
				currentComposer, 0
			)
			ComposeUiHelpersKt.topicSpaceChip(
				onOpenTopicSpace, Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp), currentComposer, 0
			)
			GuidanceCheckIn(view)
		}
	}

	/**
	 * The check-in control at the bottom end (CheckInClickAction over onCheckIn); it opens the daily
	 * guidance card (ComposeScreenContent tag 1) over the daily guidance view model, whose draw
	 * runs the draw request (DivinationFetcher) and its reveal (drawDailyGuidance) and then
	 * refreshes home.
	 */
	@Composable
	private fun BoxWithConstraintsScope.GuidanceCheckIn(view: View) {
		val guidance: DailyGuidanceViewModel = viewModel(factory = HomeViewModelFactory(application, 0) { homeViewModel.refresh() })
		val state by guidance.uiState.collectAsState()
		var open by remember { mutableStateOf(false) }
		if (open) {
			val onDraw = Function0Callback {
				guidance.viewModelScope.launch { DivinationFetcher(guidance, null).invoke(this) }
				guidance.viewModelScope.launch { guidance.drawDailyGuidance() }
			}
			ComposeScreenContent(state, { date: String -> guidance.selectDate(date) }, Function0Callback { open = false }, onDraw,
				{ _: Any? -> }, { _: Any? -> }, Modifier.align(Alignment.Center), 0).invoke(currentComposer, 0)
		} else {
			val label = stringResource(R.string.collection_source_daily_guidance)
			HomeComposables.CheckInButton(
				CheckInClickAction(view, Function0Callback { open = true }, 18),
				Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = 24.dp).semantics { contentDescription = label },
				currentComposer, 0
			)
		}
	}
}
