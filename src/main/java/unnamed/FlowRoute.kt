package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.ui.flow.PersonDetectedLocalInput
import app.pelreria.ui.onboarding.OnboardingTypographyKt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The flow's state as the flow screen's content holds it: a MutableState reading the view model's state (it never writes it). */
private class FlowStateHolder(private val state: State<DivinationFlowUiState>) : MutableState<Any?> {
    override var value: Any?
        get() = state.value
        set(_) = Unit

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { }
}

/**
 * The main_divination route: the flow screen's content (FlowScreenContent variant 0) over [viewModel]'s state. Its
 * report-ready callback is DivinationSubmitAction over ScreenLambda kind 14 (the report route); the top bar's history
 * and home open history and home; the mingli yellow light's hand-over opens the topic space. The question typed and
 * not yet sent is kept as home's draft; a credit shortage opens the purchase prompt.
 */
@Composable
internal fun FlowRoute(app: PelreriaApplication, viewScope: ViewScope, routeScope: AnimatedContentScope, viewModel: DivinationViewModel) {
    val state = viewModel.uiState.collectAsState()
    val holder = remember(state) { FlowStateHolder(state) }
    val preferences = app.container.homeUiPreferences
    LaunchedEffect(viewModel) {
        viewModel.uiState.collect {
            if (it.stage == FlowStage.QUESTION_INPUT) preferences.setDivinationDraftQuestion(it.questionText)
            else preferences.clearDivinationDraftQuestion()
        }
    }
    val loading = remember { mutableStateOf<Any?>(false) }
    val onOpenReport = remember(app, viewScope) {
        val route = ScreenLambda(app, viewScope, 14)
        DivinationSubmitAction(preferences, app, FourArgFunction { id, report, fresh, fromHistory -> route.invoke(id, report, fresh, fromHistory) },
            loading, 0)
    }
    val onOpenTopicSpace = remember(viewScope) { ViewScopeAction(viewScope, 5) }
    val onOpenHistory = remember(viewScope) { ViewScopeAction(viewScope, 3) }
    val onHome = remember(viewScope) { ViewScopeAction(viewScope, 24) }
    val pending = remember { mutableStateOf<Any?>(false) }
    val person = remember { mutableStateOf<Any?>(null) }
    val situation = remember { mutableStateOf<Any?>(false) }
    val manualEntry = remember { MutableValue(false) }
    val rating = remember { mutableStateOf<Any?>(null) }
    val visibility = remember(routeScope) { VisibilityScope(routeScope) }
    Box(Modifier.fillMaxSize()) {
        CompositionLocalProvider(LocalFocusManager provides FocusController(LocalFocusManager.current)) {
            FlowScreenContent(holder, preferences, true, viewModel, null, visibility, onOpenReport, app, onOpenTopicSpace, onOpenHistory, onHome,
                pending, person, situation, manualEntry, rating).invoke(ContentPadding(PaddingValues()), UiComposerImpl.of(currentComposer), 0)
        }
        // The detected person's details (the pipeline's 填写生日等资料 keeps the nickname in the person state).
        (person.value as? String)?.let { nickname -> PersonForm(viewModel, state.value, nickname) { person.value = null } }
    }
    if (state.value.showPurchaseSheet) {
        val onClose = remember(viewModel) { Function0Callback { viewModel.dismissPurchaseSheet() } }
        AppDialogs.show(app, DialogKind.INSUFFICIENT_CREDITS, onClose, onClose, null, currentComposer, 0, 16)
    }
}

/**
 * The detected person's form (RelationshipProfileContent) over the flow: an existing profile picked from its chips is
 * attached, otherwise a profile with the typed nickname, gender, relationship and birth date and time is made for
 * the reading; either way the cast follows. Back closes the form.
 */
@Composable
private fun PersonForm(viewModel: DivinationViewModel, state: DivinationFlowUiState, nickname: String, onClose: () -> Unit) {
    BackHandler { onClose() }
    val context = LocalContext.current
    val font = OnboardingTypographyKt.rememberOnboardingTypography(currentComposer, 0).bodyFont
    val fields = remember(nickname) { List(7) { MutableStateValue(mutableStateOf<Any?>(if (it == 1) nickname else null)) } }
    val (selected, name, gender, birthdate, hour, minute, relationship) = PersonFields(fields)
    if (relationship.value == null) relationship.value = ""
    val date = (birthdate.value as Long?)?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(it)) }
    val time = (hour.value as Int?)?.let { String.format(Locale.US, "%02d:%02d", it, (minute.value as Int?) ?: 0) }
    val onConfirm = Callback1 { key ->
        val existing = state.relationshipProfilesRemote.firstOrNull { it.id == selected.value }
        if (existing != null) {
            viewModel.attachExistingProfileFromPersonYellowAndContinue(existing)
        } else {
            viewModel.personDetectedCreateProfileAndContinue(PersonDetectedLocalInput(key as String,
                (relationship.value as String).ifBlank { null }, gender.value as String?, date, hour.value as Int?, minute.value as Int?))
        }
        onClose()
        Unit
    }
    Column(Modifier.fillMaxSize().background(Color(0xF0141414)).verticalScroll(rememberScrollState()).padding(20.dp)) {
        RelationshipProfileContent(state.relationshipProfilesRemote.map { RelationshipOption(it.id, it.name) }, selected.value != null, TextWeight(font),
            selected, ColorValues.WHITE, context, TextStyleSpec(ColorValues.WHITE, ComposeUtils.sp(16), null, font, 0L, null, 0, 0L, null, 4 or 128 or 32768 or 131072),
            name, gender, birthdate, date.orEmpty(), hour, minute, time.orEmpty(), relationship, MutableStateValue(mutableStateOf<Any?>(true)),
            stringResource(R.string.personal_info_confirm), !state.relationshipProfileSaving, onConfirm, Callback1 { gender.value = it; Unit },
            BirthdateClickAction(context, birthdate, 1), BirthTimeClickAction(context, hour, minute))
            .invoke(CounterState(null), UiComposerImpl.of(currentComposer), 0)
    }
}

/** The person form's states in order: the picked existing profile's id, nickname, gender, birth date (epoch ms), hour, minute, relationship. */
private class PersonFields(private val fields: List<MutableStateValue>) {
    operator fun component1() = fields[0]
    operator fun component2() = fields[1]
    operator fun component3() = fields[2]
    operator fun component4() = fields[3]
    operator fun component5() = fields[4]
    operator fun component6() = fields[5]
    operator fun component7() = fields[6]
}
