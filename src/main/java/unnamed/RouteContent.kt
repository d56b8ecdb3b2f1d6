package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.pelreria.PelreriaApplication
import app.pelreria.ui.flow.PersonDetectedLocalInput
import app.pelreria.ui.flow.RelationshipProfile

/**
 * The home route (kind 1) and the divination flow route (kind 0). Home opens history, the profile hub, the topic
 * space, picture divination and the divination flow with a typed question; the flow (FlowRoute over a DivinationViewModel
 * made for the route's question) opens the finished report through ScreenLambda kind 14, history, home, and a mingli
 * question in the oracle chat.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class RouteContent(private val app: PelreriaApplication, private val viewScope: ViewScope, private val controller: SharedTransitionScope, private val kind: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, kotlin.Unit> {
    override fun invoke(routeScope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        if (kind == 1) {
            val onOpenHistory = remember(viewScope) { ViewScopeAction(viewScope, 3) }
            val onSubmitQuestion = remember(viewScope) { ViewScopeArgAction(viewScope, 0) }
            val onOpenProfile = remember(viewScope) { ViewScopeAction(viewScope, 4) }
            val onOpenTopicSpace = remember(viewScope) { ViewScopeAction(viewScope, 5) }
            val onOpenImageDivination = remember(viewScope) { ViewScopeAction(viewScope, 22) }
            ComposeUiHelpersKt.homeScreen(app, onOpenHistory, onSubmitQuestion, onOpenProfile, onOpenTopicSpace, onOpenImageDivination, controller, routeScope, Modifier, androidx.compose.runtime.currentComposer, 0)
        } else {
            val arguments = entry.arguments
            val initialQuestion = arguments?.getString("initialQuestion").orEmpty()
            val viewModel: DivinationViewModel = viewModel(key = entry.id, factory = DivinationViewModel.factory(app, initialQuestion))
            val onOpenReport = remember(app, viewScope) { ScreenLambda(app, viewScope, 14) }
            val onOpenOracleChat = remember(viewScope) { ViewScopeAction(viewScope, 5) }
            val onOpenHistory = remember(viewScope) { ViewScopeAction(viewScope, 3) }
            val onHome = remember(viewScope) { ViewScopeAction(viewScope, 24) }
            FlowRoute(app, viewModel, routeScope, FourArgFunction { readingId, report, fresh, fromHistory -> onOpenReport.invoke(readingId, report, fresh, fromHistory) },
                onOpenOracleChat, onOpenHistory, onHome)
        }
    }
}

/**
 * The divination flow screen: the first commit's flow content (FlowScreenContent variant 0) in a Scaffold, over the route's
 * DivinationViewModel. A ready report goes through DivinationSubmitAction to [onOpenReport]; the top bar's history and home
 * go to [onOpenHistory] and [onHome]; a mingli yellow light's card to [onOpenOracleChat]. The present Stage type gives no
 * shared-transition scope, so none is passed. Over the content: the detected person's form (the person state the pipeline's
 * 填写生日等资料 sets) and the purchase prompt of a credit shortage. The question typed and not yet sent is home's draft.
 * The flow is dark (the first commit's login background), under its question page's and stages' white texts and its white bar icons.
 */
@androidx.compose.runtime.Composable
private fun FlowRoute(app: PelreriaApplication, viewModel: DivinationViewModel, routeScope: AnimatedContentScope, onOpenReport: FourArgFunction,
        onOpenOracleChat: Function0Callback, onOpenHistory: Function0Callback, onHome: Function0Callback) {
    val preferences = app.container.homeUiPreferences
    val uiState = remember(viewModel) { MutableValue(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
    val state = uiState.value as DivinationFlowUiState
    LaunchedEffect(state.stage, state.questionText) {
        if (state.stage == FlowStage.QUESTION_INPUT && state.questionText.isNotBlank()) preferences.setDivinationDraftQuestion(state.questionText)
        else preferences.clearDivinationDraftQuestion()
    }
    val person = remember { MutableValue(null) }
    val content = remember(viewModel) {
        FlowScreenContent(uiState, preferences, true, viewModel, null, VisibilityScope(routeScope),
            DivinationSubmitAction(preferences, app, onOpenReport, MutableValue(false), 0), app, onOpenOracleChat, onOpenHistory, onHome,
            MutableValue(false), person, MutableValue(null), MutableValue(false), MutableValue(null))
    }
    Box(Modifier.fillMaxSize()) {
        CompositionLocalProvider(LocalHeaderTint provides Color.White) {
            Scaffold(containerColor = FlowBackground, contentColor = Color.White) { padding -> content.invoke(ContentPadding(padding), UiComposerImpl.of(currentComposer), 0) }
        }
        (person.value as String?)?.let { nickname ->
            PipelineScreens.personForm(state, nickname, { viewModel.personDetectedCreateProfileAndContinue(it as PersonDetectedLocalInput) },
                { viewModel.attachExistingProfileFromPersonYellowAndContinue(it as RelationshipProfile) }, { person.value = null })
        }
    }
    if (state.showPurchaseSheet) {
        val close = Function0Callback { viewModel.dismissPurchaseSheet() }
        AppDialogs.show(app, DialogKind.INSUFFICIENT_CREDITS, close, close, null, currentComposer, 0, 16)
    }
}

/** The divination flow's background: the first commit's login background. */
private val FlowBackground = Color(0xFF1E1F24)
