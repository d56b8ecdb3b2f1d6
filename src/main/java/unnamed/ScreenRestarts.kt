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

/**
 * Restarts of this file's composables with their arguments (13 emptyState, 12 errorState,
 * 17 topicSpaceChip), and kind 16: the saveable state provider's content with its holder.
 */
class RestartLambdas private constructor(
	private val changed: Int,
	private val kind: Int,
	private val first: Any?,
	private val second: Any?,
	@Suppress("UNUSED_PARAMETER") marker: Unit
) : Function2<Composer, Int, Unit> {
	constructor(changed: Int, kind: Int, first: Any?, second: Any?) : this(changed, kind, first, second, Unit)
	constructor(content: Any?, holder: Any?, kind: Int) : this(0, kind, content, holder, Unit)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, force: Int) {
		when (kind) {
			13 -> ComposeUiHelpersKt.emptyState(first as String, second as String, composer, ChangedFlags.update(changed or 1))
			12 -> ComposeUiHelpersKt.errorState(first as String, second as Function0Callback, composer, ChangedFlags.update(changed or 1))
			17 -> ComposeUiHelpersKt.topicSpaceChip(first as Function0Callback, second as Modifier, composer, ChangedFlags.update(changed or 1))
			16 -> (first as Function3<Any?, Composer, Int, Any?>).invoke(second, composer, 0)
			else -> throw IllegalArgumentException("RestartLambdas kind $kind is not written yet")
		}
	}
}

/** divinationDraftCard's restart with the same arguments. */
class DraftCardRestart(
	private val maxWidth: Float,
	private val maxHeight: Float,
	private val draftText: String,
	private val placeholder: String,
	private val onClick: Function0Callback,
	private val transitionHost: SharedTransitionScope,
	private val visibilityScope: AnimatedVisibilityScope,
	private val modifier: Modifier,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, force: Int) = ComposeUiHelpersKt.divinationDraftCard(maxWidth, maxHeight, draftText,
		placeholder, onClick, transitionHost, visibilityScope, modifier, composer, ChangedFlags.update(changed or 1))
}
