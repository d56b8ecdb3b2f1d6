package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.pelreria.PelreriaApplication

/** Kind 1: homeScreen's restart with the same arguments. */
class HomeScreenRestart(
	private val application: PelreriaApplication,
	private val onOpenHistory: Function0Callback,
	private val onSubmitQuestion: Function1Callback,
	private val onOpenProfile: Function0Callback,
	private val onOpenTopicSpace: Function0Callback,
	private val onOpenImageDivination: Function0Callback,
	private val transitionHost: SharedTransitionScope,
	private val visibilityScope: AnimatedVisibilityScope,
	private val modifier: Modifier,
	private val changed: Int,
	private val kind: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, force: Int) = ComposeUiHelpersKt.homeScreen(application, onOpenHistory, onSubmitQuestion,
		onOpenProfile, onOpenTopicSpace, onOpenImageDivination, transitionHost, visibilityScope, modifier, composer, ChangedFlags.update(changed or 1))
}

/** historyScreen's restart with the same arguments. */
class HistoryScreenRestart(
	private val application: PelreriaApplication,
	private val navController: NavHostController,
	private val onBack: Function0Callback,
	private val modifier: Modifier,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, force: Int) =
		ComposeUiHelpersKt.historyScreen(application, navController, onBack, modifier, composer, ChangedFlags.update(changed or 1))
}
