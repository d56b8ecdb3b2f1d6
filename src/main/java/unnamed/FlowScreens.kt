/*
 * Compose stages of a question-then-cast flow, each an object with a @JvmStatic entry that takes
 * the untyped FlowUiState, callback wrappers and a Composer, and runs the typed @Composable
 * overload through ComposableCalls.run. The question input, verify stage, pipeline stage and
 * casting stage only read DivinationFlowUiState and report taps through callbacks, so every state
 * change lives with the caller. Only the person form, the nickname field and the manual entry card
 * keep local remembered state. The pipeline stage picks its body from verifyUi, and HomeBarMode
 * turns the flow screen's bar names into HomeHeaderMode values for homeBar.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.ui.flow.PersonDetectedLocalInput
import app.pelreria.ui.flow.RelationshipProfile
import app.pelreria.ui.onboarding.OnboardingTypographyKt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Palette shared by the stages: primary text; muted (white at 60% alpha) for secondary lines and
 * quiet buttons; error only for the profile and pipeline error texts; accent for progress
 * indicators, text-button labels and the chip fill.
 */
private val StageText = Color.White
private val StageMuted = Color.White.copy(alpha = 0.6f)
private val StageError = Color(0xFFE57373)
private val StageAccent = Color(0xFFB08A4E)

/**
 * Pill-shaped tappable label. The clip comes before background and clickable so both follow the
 * rounded shape, and the padding comes after clickable so the padded area is part of the tap
 * target.
 */
@Composable
private fun StageChip(label: String, onClick: () -> Unit) {
    Box(
        Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(StageAccent.copy(alpha = 0.12f))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
    ) {
        Text(label, color = StageText, fontSize = 14.sp)
    }
}

/** The question input (the first commit's question page) and the flow screen's top bar. */
object FlowScreens {
    /** The question input as the flow screen's content (Java) calls it: its state typed FlowUiState, the composer passed along. */
    @JvmStatic
    fun questionInputStage(
        state: FlowUiState, manualDivinationEnabled: Boolean, onQuestionChange: Callback, onSubmit: Function0Callback,
        onConsumeShake: Function0Callback, onConsumeFocus: Function0Callback, onInsertProfile: Callback,
        onRefreshSuggestions: Function0Callback, onManualDivinationToggle: Function0Callback, transitionScope: Any?,
        visibilityScope: Any?, modifier: Modifier, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = ComposableCalls.run(composer) {
        // The cast throws ClassCastException if the caller passes any FlowUiState that is not a
        // DivinationFlowUiState, so the Java caller must hand over the divination state here.
        questionInputStage(state as DivinationFlowUiState, manualDivinationEnabled, onQuestionChange, onSubmit, onConsumeShake, onConsumeFocus,
            onInsertProfile, onRefreshSuggestions, onManualDivinationToggle, transitionScope, visibilityScope, modifier)
    }

    /** The flow screen's top bar: ProtoComposeUtil.HomeHeader in the bar's mode, through the dock's call of it. */
    @JvmStatic
    fun homeBar(mode: HomeBarMode, modifier: Modifier, onAccountTap: Function0Callback?, onHistoryTap: Function0Callback?,
            onCameraTap: Function0Callback?, onHomeTap: Function0Callback?, onAudioTap: Function0Callback?, audioActive: Boolean,
            onManualDivinationTap: Function0Callback?, title: String?, onTitleTap: Function0Callback?, iconScale: Float,
            accountIconFraction: Float, cameraIconFraction: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        DockChromeKt.DockChrome(mode.mode, modifier, onAccountTap, onHistoryTap, onCameraTap, onHomeTap, onAudioTap, audioActive,
            onManualDivinationTap, title, onTitleTap, iconScale, accountIconFraction, cameraIconFraction, composer, changed, defaults)

    /**
     * The question input: the first commit's question page (FlowScreenContent variant 1) in a BoxWithConstraints, its title
     * calm or asking again after a red light; its action submits. The state's shake and focus requests are consumed, and the
     * suggested questions fetched once.
     */
    @JvmStatic
    @Composable
    fun questionInputStage(
        state: DivinationFlowUiState,
        manualDivinationEnabled: Boolean,
        onQuestionChange: (Any?) -> Any?,
        onSubmit: () -> Any?,
        onConsumeShake: () -> Any?,
        onConsumeFocus: () -> Any?,
        onInsertProfile: (Any?) -> Any?,
        onRefreshSuggestions: () -> Any?,
        onManualDivinationToggle: () -> Any?,
        transitionScope: Any?,
        visibilityScope: Any?,
        modifier: Modifier,
    ) {
        // The effect relaunches each time the flag changes but only calls the consumer while it is
        // true. If consuming sets the flag back to false, that relaunch does nothing, so each
        // request is consumed once.
        LaunchedEffect(state.shouldFocusInput) { if (state.shouldFocusInput) onConsumeFocus() }
        LaunchedEffect(state.shouldShakeInput) { if (state.shouldShakeInput) onConsumeShake() }
        // Keyed on Unit, so suggestions are fetched once per entry into composition; leaving this
        // stage and coming back fetches them again.
        LaunchedEffect(Unit) { onRefreshSuggestions() }
        // Any non-null redLightReason switches the title to the retry wording, whatever the
        // current light state is.
        val title = stringResource(if (state.redLightReason != null) R.string.divination_title_red_retry else R.string.divination_title_calm)
        val typography = OnboardingTypographyKt.rememberOnboardingTypography(currentComposer, 0)
        val focusManager = LocalFocusManager.current
        val view = LocalView.current
        // Remembered so the same tracker survives recomposition and FlowScreenContent keeps its
        // layout measurements across frames.
        val tracker = remember { LayoutTracker() }
        // The navigation bar's bottom inset comes in pixels and is converted to dp with the
        // current density; only the raw Float is handed on inside SafeInsets.
        val bottomInset = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp().value }
        BoxWithConstraints(modifier) {
            // A null transitionScope or visibilityScope passes these casts, but a non-null value
            // of another type throws. FlowScreenContent returns a content object that is then
            // invoked with this BoxWithConstraints scope, so it can read the incoming constraints.
            FlowScreenContent(manualDivinationEnabled, state, SafeInsets(bottomInset), typography, title, transitionScope as Stage?,
                visibilityScope as VisibilityScope?, Callback { onQuestionChange(it) }, FocusController(focusManager), Function0Callback { onSubmit() },
                InputOptions(KeyboardOptions.Default), tracker, Callback { onInsertProfile(it) }, Function0Callback { onRefreshSuggestions() },
                Function0Callback { onManualDivinationToggle() }, view,
            ).invoke(ConstraintsScopeImpl(this), UiComposerImpl.of(currentComposer), 0)
        }
    }
}

/** While the question is checked: the question and a progress, or the error with retry. */
object VerifyScreens {
    /** The verify stage as the flow screen's content (Java) calls it. */
    @JvmStatic
    fun verifyStage(state: FlowUiState, onRetry: Function0Callback, modifier: Modifier, composer: androidx.compose.runtime.Composer,
            @Suppress("UNUSED_PARAMETER") changed: Int) = ComposableCalls.run(composer) { verifyStage(state as DivinationFlowUiState, onRetry, modifier) }

    /**
     * Centered column that shows the question, then either a spinner or the error with retry. Only
     * LightState.ERROR shows the error, so every other light value, including a finished one,
     * still shows the progress indicator.
     */
    @JvmStatic
    @Composable
    fun verifyStage(state: DivinationFlowUiState, onRetry: () -> Any?, modifier: Modifier) {
        Column(
            modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(state.questionText, color = StageText, fontSize = 18.sp, textAlign = TextAlign.Center)
            if (state.verifyUi == LightState.ERROR) {
                // A null verifyError renders as an empty line, so the retry button keeps its
                // position.
                Text(state.verifyError ?: "", color = StageMuted, textAlign = TextAlign.Center)
                Button(onClick = { onRetry() }) { Text(stringResource(R.string.divination_retry)) }
            } else {
                CircularProgressIndicator(color = StageAccent)
            }
        }
    }
}

/** The verify light's outcome: continue, keep the question, name the person, take a mingli question to the oracle chat, or ask again. */
object PipelineScreens {
    /** The pipeline stage as the flow screen's content (Java) calls it. */
    @JvmStatic
    fun pipelineStage(
        state: FlowUiState, onClearProfileError: Function0Callback, onClearPipelineError: Function0Callback, onContinueGreen: Function0Callback,
        onInsistOriginal: Function0Callback, onEditPerson: Callback, onContinueYellow: Function0Callback, onCreateProfile: Callback,
        onAttachProfile: Callback, onReturnToInput: Function0Callback, onRetryVerify: Function0Callback, onMingliYellowLight: Function0Callback,
        modifier: Modifier, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = ComposableCalls.run(composer) {
        // Same cast rule as the other entries: any FlowUiState other than DivinationFlowUiState
        // throws here.
        pipelineStage(state as DivinationFlowUiState, onClearProfileError, onClearPipelineError, onContinueGreen, onInsistOriginal, onEditPerson,
            onContinueYellow, onCreateProfile, onAttachProfile, onReturnToInput, onRetryVerify, onMingliYellowLight, modifier)
    }

    @JvmStatic
    @Composable
    fun pipelineStage(
        state: DivinationFlowUiState,
        onClearProfileError: () -> Any?,
        onClearPipelineError: () -> Any?,
        onContinueGreen: () -> Any?,
        onInsistOriginal: () -> Any?,
        onEditPerson: (Any?) -> Any?,
        onContinueYellow: () -> Any?,
        onCreateProfile: (Any?) -> Any?,
        onAttachProfile: (Any?) -> Any?,
        onReturnToInput: () -> Any?,
        onRetryVerify: () -> Any?,
        onMingliYellowLight: () -> Any?,
        modifier: Modifier,
    ) {
        // verticalScroll is applied before padding, so the padding is inside the scrolled content
        // and scrolls with it. The larger top padding keeps the question clear of whatever is
        // drawn above this stage.
        Column(
            modifier.verticalScroll(rememberScrollState()).padding(start = 24.dp, top = 72.dp, end = 24.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Text(state.questionText, color = StageText, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            // One body per light. ERROR and any value not listed fall to the else branch, which
            // offers a verify retry instead of a way forward.
            when (state.verifyUi) {
                LightState.GREEN -> Button(onClick = { onContinueGreen() }, modifier = Modifier.fillMaxWidth()) {
                    Text("\u5f00\u59cb\u8d77\u5366")
                }
                // A mingli question: the typed-out advice and the card that takes it to the oracle chat.
                LightState.MINGLI_YELLOW -> {
                    // Typography is remembered only while this branch is composed, so it is set up
                    // again each time the light turns to MINGLI_YELLOW.
                    val typography = OnboardingTypographyKt.rememberOnboardingTypography(currentComposer, 0)
                    ProtoComposeUtil.MingliYellowLightBody(typography.titleFont, typography.bodyFont, Function0Callback { onMingliYellowLight() },
                        Modifier, currentComposer, 0)
                }
                LightState.YELLOW -> {
                    Text("\u95ee\u9898\u8fd8\u53ef\u4ee5\u66f4\u5177\u4f53\u4e00\u4e9b", color = StageMuted)
                    // A missing verify result or a null similar list renders no suggestions; each
                    // similar question is shown as text only and cannot be tapped.
                    for (similar in state.verifyResult?.similar.orEmpty()) {
                        Text(similar.question, color = StageMuted, fontSize = 14.sp)
                    }
                    // While the final pick is loading, the spinner takes the insist button's
                    // place, so it cannot be tapped twice. The return-to-input button below stays
                    // available.
                    if (state.yellowSelectFinalLoading) {
                        CircularProgressIndicator(color = StageAccent)
                    } else {
                        Button(onClick = { onInsistOriginal() }, modifier = Modifier.fillMaxWidth()) { Text("\u5c31\u95ee\u8fd9\u4e2a\u95ee\u9898") }
                    }
                    // The return-to-input button reuses the red-light retry title as its label.
                    TextButton(onClick = { onReturnToInput() }) { Text(stringResource(R.string.divination_title_red_retry), color = StageAccent) }
                }
                LightState.PERSON_YELLOW -> PersonChoice(state, onEditPerson, onContinueYellow, onCreateProfile, onAttachProfile)
                LightState.RED -> {
                    // When redLightReason is null, a fixed fallback text is shown in its place.
                    Text(state.redLightReason ?: "\u8fd9\u4e2a\u95ee\u9898\u6682\u65f6\u65e0\u6cd5\u8d77\u5366", color = StageMuted)
                    Button(onClick = { onReturnToInput() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.divination_title_red_retry)) }
                }
                else -> {
                    Text(state.verifyError ?: "", color = StageMuted)
                    Button(onClick = { onRetryVerify() }) { Text(stringResource(R.string.divination_retry)) }
                }
            }
            // Both error blocks render under any light state, after the light's own body. Each has
            // its own dismiss button that only calls its clear callback; hiding the text depends
            // on the caller nulling the field.
            state.relationshipProfileError?.let { error ->
                Text(error, color = StageError, fontSize = 13.sp)
                TextButton(onClick = { onClearProfileError() }) { Text("\u77e5\u9053\u4e86", color = StageAccent) }
            }
            state.pipelineError?.let { error ->
                Text(error, color = StageError, fontSize = 13.sp)
                TextButton(onClick = { onClearPipelineError() }) { Text("\u77e5\u9053\u4e86", color = StageAccent) }
            }
        }
    }

    /**
     * The detected person's form (RelationshipProfileContent), opened from 填写生日等资料 for [nickname]: one of the existing
     * profiles, or the new person's gender, birth date and time and relationship. Its confirm links the picked profile, or
     * creates the new one (linked to the reading), and the cast follows; either way the form closes through [onClose].
     */
    @JvmStatic
    @Composable
    fun personForm(state: DivinationFlowUiState, nickname: String, onCreateProfile: (Any?) -> Any?, onAttachProfile: (Any?) -> Any?, onClose: () -> Any?) {
        val context = LocalContext.current
        val typography = OnboardingTypographyKt.rememberOnboardingTypography(currentComposer, 0)
        // Each form field is its own remembered holder, handed to RelationshipProfileContent,
        // which reads and writes them. Only name is keyed on nickname, so a new nickname resets
        // the name while the other fields keep their values.
        val selected = remember { MutableStateValue(null) }
        val name = remember(nickname) { MutableStateValue(nickname) }
        val gender = remember { MutableStateValue(null) }
        val birthdate = remember { MutableStateValue(null) }
        val hour = remember { MutableStateValue(null) }
        val minute = remember { MutableStateValue(null) }
        val relationship = remember { MutableStateValue("") }
        val open = remember { MutableStateValue(true) }
        // birthdate holds epoch milliseconds and is formatted as yyyy-MM-dd in the device's
        // default time zone. For example, hour 9 with minute still null gives the time text
        // "09:00".
        val date = (birthdate.value as Long?)?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(it)) }
        val time = (hour.value as Int?)?.let { String.format(Locale.US, "%02d:%02d", it, (minute.value as Int?) ?: 0) }
        // The confirmed value is first matched against existing profile ids; a match is attached
        // as that profile. Otherwise the value must be a String, or the cast throws, and becomes
        // the new person's name. A blank relationship is sent as null, and the form closes after
        // either branch.
        val onConfirm = Callback1 { value ->
            val existing = state.relationshipProfilesRemote.firstOrNull { it.id == value }
            if (existing != null) onAttachProfile(existing)
            else onCreateProfile(PersonDetectedLocalInput(value as String, (relationship.value as String).ifBlank { null }, gender.value as String?, date,
                hour.value as Int?, minute.value as Int?))
            onClose()
        }
        val white = ColorValues.WHITE
        Column(Modifier.fillMaxSize().background(Color(0xFF1A1A1A)).verticalScroll(rememberScrollState()).padding(20.dp)) {
            // Options are built from the remote profiles' id and name. The flag after them is true
            // once a profile is picked, and the date and time texts fall back to empty strings
            // while unset.
            RelationshipProfileContent(state.relationshipProfilesRemote.map { RelationshipOption(it.id, it.name) }, selected.value != null,
                TextWeight(typography.bodyFont), selected, white, context, TextStyleSpec(TextStyle(fontSize = 16.sp, fontFamily = typography.bodyFont), white),
                name, gender, birthdate, date ?: "", hour, minute, time ?: "", relationship, open, "\u4fdd\u5b58\u5e76\u7ee7\u7eed", true,
                onConfirm, Callback1 { gender.value = it }, BirthdateClickAction(context, birthdate, 1), BirthTimeClickAction(context, hour, minute),
            ).invoke(CounterState(null), UiComposerImpl.of(currentComposer), 0)
            // Closes without confirming; nothing entered in the form is sent.
            TextButton(onClick = { onClose() }) { Text("\u5173\u95ed", color = StageMuted) }
        }
    }

    @Composable
    private fun PersonChoice(
        state: DivinationFlowUiState,
        onEditPerson: (Any?) -> Any?,
        onContinueYellow: () -> Any?,
        onCreateProfile: (Any?) -> Any?,
        onAttachProfile: (Any?) -> Any?,
    ) {
        // A missing verify result or nickname suggestion gives an empty field. Because the field
        // state is keyed on the suggestion, a new suggestion replaces whatever the user has typed.
        val suggested = state.verifyResult?.suggested_nickname.orEmpty()
        var nickname by remember(suggested) { mutableStateOf(suggested) }
        Text("\u95ee\u9898\u91cc\u63d0\u5230\u4e86\u4e00\u4f4d\u5bf9\u8c61", color = StageMuted)
        for (profile in state.relationshipProfilesRemote) {
            // Each existing profile is a chip that attaches that profile directly, with no
            // confirmation.
            StageChip("@" + profile.name) { onAttachProfile(profile) }
        }
        OutlinedTextField(nickname, { nickname = it }, Modifier.fillMaxWidth(),
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = StageText, unfocusedTextColor = StageText))
        // While a profile is being saved, the spinner replaces both the create and edit buttons.
        // The skip button below stays tappable.
        if (state.relationshipProfileSaving) {
            CircularProgressIndicator(color = StageAccent)
        } else {
            // Disabled for an empty or whitespace-only nickname. Only the nickname is sent; the
            // edit button hands the nickname to onEditPerson instead.
            Button(onClick = { onCreateProfile(PersonDetectedLocalInput(nickname)) }, enabled = nickname.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text("\u8bb0\u4e0b\u8fd9\u4f4d\u5e76\u7ee7\u7eed")
            }
            TextButton(onClick = { onEditPerson(nickname) }) { Text("\u586b\u5199\u751f\u65e5\u7b49\u8d44\u6599", color = StageAccent) }
        }
        TextButton(onClick = { onContinueYellow() }) { Text("\u4e0d\u5173\u8054\uff0c\u76f4\u63a5\u8d77\u5366", color = StageMuted) }
    }
}

/**
 * The casting stage of the flow screen, over [DivinationScreen]; below it, while [divinationStage]'s manualEntryOpen
 * holds, the manual entry card (YaoTabsContent), whose submit hands its six lines to onManualLines (onManualEntryToggle
 * flips manualEntryOpen; the flow screen's casting header opens it).
 */
object DivinationScreens {
    /** The manual entry's line labels, in the order a line slot steps through them. */
    private val YaoLabels = listOf("\u8001\u9634", "\u8001\u9633", "\u5c11\u9634", "\u5c11\u9633")

    /** The casting stage as the flow screen's content (Java) calls it: change bits and the defaults mask passed along. */
    @JvmStatic
    fun divinationStage(
        state: FlowUiState, question: String?, transitionScope: Any?, visibilityScope: Any?, modifier: Modifier,
        onEnsureSession: Function0Callback, onDualPressChange: Callback, onShakeCompleteEarly: Function0Callback,
        onFallbackButtonTap: Function0Callback, onRetryCalculation: Function0Callback, onSituationIntroComplete: Function0Callback,
        onRetrySituation: Function0Callback, onContinue: Function0Callback, onSupplementChange: Callback, onQuestionSelection: BiCallback,
        onCustomInput: BiCallback, onMatchStatus: Callback, onToggleRebuttal: Callback, onReportProgressComplete: Function0Callback,
        onRetryReport: Function0Callback, manualEntryOpen: Boolean, onManualEntryToggle: Function0Callback, onManualLines: Callback,
        composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int,
        @Suppress("UNUSED_PARAMETER") changed2: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = ComposableCalls.run(composer) {
        // Same cast rule: a FlowUiState that is not a DivinationFlowUiState throws here.
        divinationStage(state as DivinationFlowUiState, question, transitionScope, visibilityScope, modifier, onEnsureSession, onDualPressChange,
            onShakeCompleteEarly, onFallbackButtonTap, onRetryCalculation, onSituationIntroComplete, onRetrySituation, onContinue,
            onSupplementChange, onQuestionSelection, onCustomInput, onMatchStatus, onToggleRebuttal, onReportProgressComplete, onRetryReport,
            manualEntryOpen, onManualEntryToggle, onManualLines)
    }

    @JvmStatic
    @Composable
    fun divinationStage(
        state: DivinationFlowUiState,
        question: String?,
        transitionScope: Any?,
        visibilityScope: Any?,
        modifier: Modifier = Modifier,
        onEnsureSession: () -> Any?,
        onDualPressChange: (Any?) -> Any?,
        onShakeCompleteEarly: () -> Any?,
        onFallbackButtonTap: () -> Any?,
        onRetryCalculation: () -> Any?,
        onSituationIntroComplete: () -> Any?,
        onRetrySituation: () -> Any?,
        onContinue: () -> Any?,
        onSupplementChange: (Any?) -> Any?,
        onQuestionSelection: (Any?, Any?) -> Any?,
        onCustomInput: (Any?, Any?) -> Any?,
        onMatchStatus: (Any?) -> Any?,
        onToggleRebuttal: (Any?) -> Any?,
        onReportProgressComplete: () -> Any?,
        onRetryReport: () -> Any?,
        manualEntryOpen: Boolean,
        @Suppress("UNUSED_PARAMETER") onManualEntryToggle: () -> Any?,
        onManualLines: (Any?) -> Any?,
    ) {
        // DivinationScreen gets weight(1f), so it takes whatever height the manual entry card
        // leaves. When the card is closed, it fills the whole column.
        Column(modifier) {
            // A non-null question argument overrides the state's questionText. Each callback is
            // rewrapped as a lambda of the shape DivinationScreen expects.
            DivinationScreen(
                state,
                question ?: state.questionText,
                transitionScope,
                visibilityScope,
                Modifier.weight(1f).fillMaxWidth(),
                { onEnsureSession() },
                { onDualPressChange(it) },
                { onShakeCompleteEarly() },
                { onFallbackButtonTap() },
                { onRetryCalculation() },
                { onSituationIntroComplete() },
                { onRetrySituation() },
                { onContinue() },
                { onSupplementChange(it) },
                { key, option -> onQuestionSelection(key, option) },
                { key, text -> onCustomInput(key, text) },
                { onMatchStatus(it) },
                { onToggleRebuttal(it) },
                { onReportProgressComplete() },
                { onRetryReport() },
            )
            // The card is only composed while manualEntryOpen is true, so closing it drops its
            // remembered state and reopening starts fresh.
            if (manualEntryOpen) ManualEntry(onManualLines)
        }
    }

    /** The manual entry card over its own state: the six-line tab first, no line set, no message, three empty numbers. */
    @Composable
    private fun ManualEntry(onLines: (Any?) -> Any?) {
        val mode = remember { MutableStateHolder<Any?>(YaoMode.SixYao) }
        val message = remember { MutableStateHolder<Any?>(null) }
        val lines = remember { MutableStateHolder<Any?>(IntArray(6) { -1 }) }
        val readOnly = remember { MutableStateHolder<Any?>(false) }
        // The list is built inside remember, so the three number holders stay the same objects
        // across recompositions.
        val numbers = remember { List(3) { MutableStateHolder<Any?>("") } }
        // Submitting the card reaches onLines through this wrapper.
        YaoTabsContent(DivinationHost(null), true, YaoLabels, LocalContext.current, ri1 { onLines(it) }, LocalView.current,
            mode, message, lines, readOnly, numbers[0], numbers[1], numbers[2]).invoke(jf0.of(currentComposer), 0)
    }
}


/** The flow screen's top bars: the home header's layouts under the flow screen's names. */
enum class HomeBarMode(@JvmField val mode: HomeHeaderMode) {
    /**
     * Each bar name carries the header layout that homeBar passes to DockChrome as mode.mode;
     * HomeAudioHistory uses the Flow layout.
     */
    HomeAudioHistory(HomeHeaderMode.Flow),
    HomeWithManualDivination(HomeHeaderMode.ManualDivination),
    HomeOnly(HomeHeaderMode.HomeOnly),
}
