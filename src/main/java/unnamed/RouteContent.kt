package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.pelreria.PelreriaApplication
import app.pelreria.ui.flow.DivinationFlowScreen

/**
 * The home route (kind 1) and the divination flow route (kind 0). Home opens history, the profile hub, the topic
 * space, picture divination and the divination flow with a typed question; the flow (app.pelreria.ui.flow.DivinationFlowScreen
 * over a DivinationViewModel made for the route's question) opens the finished report through ScreenLambda kind 14,
 * a mingli question to the oracle chat, and goes back on dismiss.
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
            val onBack = remember(viewScope) { ViewScopeAction(viewScope, 23) }
            val onOpenOracleChat = remember(viewScope) { ViewScopeAction(viewScope, 5) }
            // A credit shortage opens the purchase prompt over the flow, as the report screen does.
            val purchase = remember { mutableStateOf(false) }
            DivinationFlowScreen(viewModel, { readingId, report, fresh, fromHistory -> onOpenReport.invoke(readingId, report, fresh, fromHistory) },
                { _, _ -> purchase.value = true }, { onBack.invoke() }, { onOpenOracleChat.invoke() }, Modifier)
            if (purchase.value) {
                val close = Function0Callback { purchase.value = false }
                AppDialogs.show(app, DialogKind.INSUFFICIENT_CREDITS, close, close, null, androidx.compose.runtime.currentComposer, 0, 16)
            }
        }
    }
}
