/*
 * Compose UI for the casting stage, drawn entirely from DivinationFlowUiState, with every user
 * action passed back through a callback. DivinationScreen stacks the title, the question, the six
 * lines, the press area while fewer than three steps are done, the calculation status, the
 * hexagram titles, the situation answers and the report progress. Three LaunchedEffects turn state
 * changes into timed callbacks: session setup per reading, the end of the analysis intro, and the
 * close of the progress overlay. PressArea reports each hold and release, and Choice and
 * ReportProgress are small pieces reused below.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.ui.onboarding.ComposerImpl
import app.pelreria.ui.onboarding.OnboardingTypographyKt
import kotlinx.coroutines.delay

private val ScreenText = Color.White
private val ScreenMuted = Color.White.copy(alpha = 0.6f)
/**
 * LineColor marks revealed lines, the press ring and fill, the hexagram titles, spinners and
 * selected choices.
 */
private val LineColor = Color(0xFFE8D8B0)

/**
 * The casting stage: six lines revealed in pairs by holding the press area (or the fallback button),
 * the calculated hexagram, the situation analysis with its questions, and the report progress.
 * transitionScope and visibilityScope are the shared-transition scopes of the flow screen; the
 * oracle chat passes none.
 */
@Composable
fun DivinationScreen(
    state: DivinationFlowUiState,
    question: String,
    transitionScope: Any?,
    visibilityScope: Any?,
    modifier: Modifier,
    onEnsureSession: () -> Unit,
    onDualPressChange: (Boolean) -> Unit,
    onShakeCompleteEarly: () -> Unit,
    onFallbackButtonTap: () -> Unit,
    onRetryCalculation: () -> Unit,
    onSituationIntroComplete: () -> Unit,
    onRetrySituation: () -> Unit,
    onContinue: () -> Unit,
    onSupplementChange: (String) -> Unit,
    onQuestionSelection: (String, String) -> Unit,
    onCustomInput: (String, String) -> Unit,
    onMatchStatus: (MatchStatus) -> Unit,
    onToggleRebuttal: (String) -> Unit,
    onReportProgressComplete: () -> Unit,
    onRetryReport: () -> Unit,
) {
    // Keyed by readingId, so onEnsureSession runs on first composition and again each time the
    // reading changes, not on every recomposition.
    LaunchedEffect(state.readingId) { onEnsureSession() }
    // The intro of a fresh analysis plays for a moment before the questions show.
    LaunchedEffect(state.divSituationStreaming) {
        // The effect restarts whenever the streaming flag changes, so if it turns false within the
        // 1500 ms the delay is cancelled and onSituationIntroComplete is never called for that
        // run.
        if (state.divSituationStreaming) {
            delay(1500L)
            onSituationIntroComplete()
        }
    }
    LaunchedEffect(state.reportGenerationState) {
        // Only reportGenerationState is a key: a new generation state restarts the effect and
        // cancels a pending 800 ms wait, while a change of showReportProgressOverlay alone does
        // not restart it.
        if (state.reportGenerationState is ReportGenerationState.Ready && state.showReportProgressOverlay) {
            delay(800L)
            onReportProgressComplete()
        }
    }
    // Padding comes after verticalScroll, so it pads the scrolled content rather than the visible
    // viewport.
    Column(
        modifier.verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.divination_title_calm), color = ScreenMuted, fontSize = 14.sp)
        // A blank or whitespace-only question is not drawn at all.
        if (question.isNotBlank()) {
            Text(question, color = ScreenText, fontSize = 18.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        }
        YaoLines(state)
        // With 0, 1 or 2 entries in divCompletedSteps the press area stays, and from 3 on it is
        // removed along with the fallback button.
        if (state.divCompletedSteps.size < 3) {
            PressArea(state.divPress, onDualPressChange)
            if (state.divShowFallback) {
                Button(onClick = onFallbackButtonTap) { Text(stringResource(R.string.divination_retry_button)) }
            }
        }
        // Only LOADING and ERROR draw anything; every other calculation state adds nothing here.
        when (state.divCalculate) {
            DivCalculateState.LOADING -> CircularProgressIndicator(color = LineColor)
            DivCalculateState.ERROR -> {
                // A set divCalculationError is shown in place of the generic failure text.
                Text(state.divCalculationError ?: stringResource(R.string.divination_calculation_failed), color = ScreenText)
                Button(onClick = onRetryCalculation) { Text(stringResource(R.string.divination_retry)) }
            }
            else -> Unit
        }
        if (state.divShowGuaImages) {
            // takeIf drops the second title unless divHasZhiGua, and listOfNotNull drops null
            // titles, so titles A and B give "A  →  B", while A alone gives just "A" with no
            // arrow.
            val titles = listOfNotNull(state.divBenGuaTitle, state.divZhiGuaTitle.takeIf { state.divHasZhiGua })
            Text(titles.joinToString("  →  "), color = LineColor, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        }
        SituationAnswers(state, onRetrySituation, onContinue, onSupplementChange, onQuestionSelection, onCustomInput, onMatchStatus, onToggleRebuttal)
        // The block stays after the overlay closes if generation failed, so the retry remains on
        // screen.
        if (state.showReportProgressOverlay || state.reportGenerationState is ReportGenerationState.Failed) {
            ReportProgress(state.reportGenerationState, onRetryReport)
        }
    }
}

@Composable
private fun YaoLines(state: DivinationFlowUiState) {
    // Lines are drawn from the top (sixth) down to the first.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Index 5 is drawn first, so index 0 ends up at the bottom.
        for (i in 5 downTo 0) {
            // getOrElse tolerates lists shorter than six: a missing entry counts as unrevealed and
            // as an empty line state.
            val revealed = state.divYaoRevealed.getOrElse(i) { false }
            val line = state.divYaoStates.getOrElse(i) { "" }
            // Only the two fixed state strings count as solid lines; any other value, including an
            // empty one, is drawn broken once revealed.
            val yang = line == "\u5c11\u9633" || line == "\u8001\u9633"
            val color = if (revealed) LineColor else Color.White.copy(alpha = 0.15f)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // An unrevealed line is always a faint solid bar, so its kind stays hidden until
                // it is revealed.
                if (!revealed || yang) {
                    Box(Modifier.width(160.dp).height(10.dp).clip(RoundedCornerShape(3.dp)).background(color))
                } else {
                    // Two 72 dp halves plus the row's 16 dp spacing give 72 + 16 + 72 = 160 dp,
                    // the width of a solid line.
                    Box(Modifier.width(72.dp).height(10.dp).clip(RoundedCornerShape(3.dp)).background(color))
                    Box(Modifier.width(72.dp).height(10.dp).clip(RoundedCornerShape(3.dp)).background(color))
                }
            }
        }
    }
}

@Composable
private fun PressArea(phase: DualPressPhase, onDualPressChange: (Boolean) -> Unit) {
    // Only PRESSING changes the look; every other phase draws the idle fill and label.
    val pressing = phase == DualPressPhase.PRESSING
    Box(
        Modifier
            .size(96.dp)
            .clip(CircleShape)
            .background(if (pressing) LineColor.copy(alpha = 0.5f) else Color.White.copy(alpha = 0.12f))
            .border(2.dp, LineColor, CircleShape)
            .pointerInput(Unit) {
                // Holding reveals the next pair; letting go early cancels it.
                awaitEachGesture {
                    awaitFirstDown()
                    // true is sent on the first down of each gesture.
                    onDualPressChange(true)
                    waitForUpOrCancellation()
                    // waitForUpOrCancellation returns on release and on cancellation alike, so
                    // false follows every true, including when the gesture is cancelled.
                    onDualPressChange(false)
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // The label becomes an ellipsis while held and otherwise shows the fixed prompt.
        Text(if (pressing) "…" else "\u6309\u4f4f", color = ScreenText, fontSize = 16.sp)
    }
}

/**
 * The situation analysis and its answers: the first commit's match card (SituationMatchSection) for whether it matches and,
 * if not, which rebuttals hold; then the clarifying questions, the user's own supplement and the continue.
 */
@Composable
private fun SituationAnswers(
    state: DivinationFlowUiState,
    onRetrySituation: () -> Unit,
    onContinue: () -> Unit,
    onSupplementChange: (String) -> Unit,
    onQuestionSelection: (String, String) -> Unit,
    onCustomInput: (String, String) -> Unit,
    onMatchStatus: (MatchStatus) -> Unit,
    onToggleRebuttal: (String) -> Unit,
) {
    // Loading, error and analysis are separate checks, so a spinner and an error can show at the
    // same time.
    if (state.situationLoading) {
        CircularProgressIndicator(color = LineColor)
    }
    state.situationError?.let { error ->
        Text(error, color = ScreenText)
        Button(onClick = onRetrySituation) { Text(stringResource(R.string.divination_retry)) }
    }
    // Without a full analysis nothing below is drawn, while the loading and error parts above
    // still appear.
    val analysis = state.situationAnalysisFull ?: return
    Text(analysis, color = ScreenText, fontSize = 15.sp)
    // While the intro streams, only the analysis text shows; the card and the questions wait until
    // the flag clears.
    if (state.divSituationStreaming) return
    // The card scrolls within its height: room for the two answers, and for the rebuttals once it does not match.
    val mismatch = state.situationMatchStatus == MatchStatus.Mismatch
    // Worked values: a match, or no answer yet, gives 190; a mismatch with three rebuttals gives
    // 190 + 8 + 44 × 3 = 330; with no rebuttals maxOf keeps one row, giving 242.
    val height = 190f + if (mismatch) 8f + 44f * maxOf(1, state.situationPossibleRebuttals.size) else 0f
    // The match card gets the onboarding body font wrapped in TextFont, read through the current
    // composer.
    val font = TextFont(OnboardingTypographyKt.rememberOnboardingTypography(currentComposer, 0).bodyFont)
    // BoxWithConstraints supplies the available width, passed to the card as a plain dp value.
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // Each callback casts its argument, the status to MatchStatus and the rebuttal to String,
        // so the card must pass those types.
        SituationMatchSection.renderSituationMatch(maxWidth.value, SectionSize(height), 1f, font, state.situationMatchStatus,
            state.situationPossibleRebuttals, state.situationSelectedRebuttals, Callback { onMatchStatus(it as MatchStatus) },
            Callback { onToggleRebuttal(it as String) }, null, ComposerImpl.of(currentComposer), 0)
    }
    // Answer keys are positional: question i is "qi", its option j is "oj", and the extra choice
    // is "other", so reordering questions or options changes which stored answer matches.
    state.situationFollowUpQuestions.forEachIndexed { index, item ->
        val key = "q$index"
        Text(item.question, color = ScreenText, fontSize = 15.sp, modifier = Modifier.fillMaxWidth())
        item.options.forEachIndexed { optionIndex, option ->
            Choice(option, state.situationSelectedAnswers[key] == "o$optionIndex") { onQuestionSelection(key, "o$optionIndex") }
        }
        // Every question gets the fixed extra choice after its own options.
        Choice("\u5176\u4ed6", state.situationSelectedAnswers[key] == "other") { onQuestionSelection(key, "other") }
        if (state.situationSelectedAnswers[key] == "other") {
            // The free-text field shows only while "other" is selected, and a missing entry shows
            // as empty.
            OutlinedTextField(state.situationCustomInputs[key].orEmpty(), { onCustomInput(key, it) }, Modifier.fillMaxWidth())
        }
    }
    // The supplement prompt is optional, but the supplement field below always shows once the
    // analysis is done streaming.
    state.situationSupplementPrompt?.let { Text(it, color = ScreenMuted, fontSize = 14.sp, modifier = Modifier.fillMaxWidth()) }
    OutlinedTextField(state.situationUserSupplement, onSupplementChange, Modifier.fillMaxWidth())
    // Continue is hidden while the progress overlay is up.
    if (!state.showReportProgressOverlay) {
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.divination_submit_question_cd)) }
    }
}

@Composable
private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(if (selected) LineColor else Color.White.copy(alpha = 0.1f))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
    ) {
        // Selected choices use dark text on the LineColor fill; unselected ones use the screen's
        // white text.
        Text(label, color = if (selected) Color(0xFF333333) else ScreenText, fontSize = 14.sp)
    }
}

@Composable
private fun ReportProgress(generation: ReportGenerationState, onRetryReport: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Failed shows its own message and a retry button; every other state shows the spinner and
        // the loading text.
        if (generation is ReportGenerationState.Failed) {
            Text(generation.message, color = ScreenText)
            TextButton(onClick = onRetryReport) { Text(stringResource(R.string.divination_retry), color = LineColor) }
        } else {
            CircularProgressIndicator(color = LineColor)
            Text(stringResource(R.string.report_loading), color = ScreenMuted)
        }
    }
}
