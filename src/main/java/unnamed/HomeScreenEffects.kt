package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.pelreria.PelreriaApplication
import app.pelreria.data.local.HomeUiPreferences
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 25: the home pull-down flag's first value, for rememberSaveable. */
class StateInitLambdas(private val kind: Int) : Function0Callback {
	override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}

/** Kind 15: ends a home pull-down, the offset back at 0. */
class PullResetLambda(
	private val pullingState: MutableState<Boolean>,
	private val pullOffset: MutableFloatState,
	private val pullTriggeredState: MutableState<Boolean>,
	private val kind: Int
) : Function0Callback {
	override fun invoke(): Any? {
		pullingState.value = false
		pullOffset.floatValue = 0f
		pullTriggeredState.value = false
		return Unit
	}
}

/** Kind 9: back during a home pull-down ends the pull. */
class BackLambda(private val action: Function0Callback, private val kind: Int) : Function0Callback {
	override fun invoke(): Any? = action.invoke()
}

/** Kind 12: on each resume the home draft question is read again from the preferences. */
class LifecycleObserverEffect(
	private val lifecycleOwner: LifecycleOwner,
	private val preferences: HomeUiPreferences,
	private val draftQuestionState: MutableState<String?>,
	private val kind: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {
	override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
		val observer = LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_RESUME) draftQuestionState.value = preferences.getDivinationDraftQuestion()
		}
		lifecycleOwner.lifecycle.addObserver(observer)
		return object : DisposableEffectResult {
			override fun dispose() = lifecycleOwner.lifecycle.removeObserver(observer)
		}
	}
}

/**
 * Kind 28: the home load, run again for each refresh key; a failure shows in the snackbar.
 * Kind 23: the history screen's effect, run again for each pending share; each failure shows in the snackbar as it comes.
 */
class CoroutineLambdas(
	private val snackbarState: SnackbarHostState,
	private val viewModel: Any,
	private val uiState: Any,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
	private val kind: Int
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			28 -> {
				val home = viewModel as HomeViewModel
				home.loadGuidance()
				home.uiState.value.errorMessage?.let {
					home.clearError()
					snackbarState.showSnackbar(it)
				}
			}
			23 -> {
				val history = viewModel as HistoryViewModel
				history.uiState.collect { state ->
					state.errorMessage?.let {
						history.clearError()
						snackbarState.showSnackbar(it)
					}
				}
			}
			else -> throw IllegalArgumentException("CoroutineLambdas kind $kind is not written yet")
		}
	}
}

/** Kind 9: on entering home, the saved pulled-down flag is read back from the preferences. */
class PreferenceEffect(
	private val application: PelreriaApplication,
	private val pulledDownState: MutableState<Boolean>,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
	private val kind: Int
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		pulledDownState.value = application.container.homeUiPreferences.hasPulledDownToImageDivination()
	}
}

/** Kind 1: a new pull starts with the released flag of the last one dropped. */
class PullDownEffect(
	private val pullingState: MutableState<Boolean>,
	private val pullReleasedState: MutableState<Boolean>,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
	private val kind: Int
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (pullingState.value) pullReleasedState.value = false
	}
}

/** Kind 13: the home scaffold's snackbar host. */
class SnackbarLambda(private val kind: Int, private val snackbarState: SnackbarHostState) : Function2<Composer, Int, Unit> {
	private val body: @Composable () -> Unit = { SnackbarHost(snackbarState) }

	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, changed: Int) {
		(body as Function2<Composer, Int, Unit>).invoke(composer, changed)
	}
}

/** The home scaffold's content insets: none, the screen draws under the bars itself. */
class NoInsets : WindowInsets by WindowInsets(0, 0, 0, 0)

/** Kind 11: the draft card's content description for accessibility. */
class SemanticsLambdas(private val description: String, private val kind: Int) : Function1Callback {
	override fun invoke(receiver: Any?) {
		(receiver as SemanticsPropertyReceiver).contentDescription = description
	}
}

/** Kind 2: the draft card's text field is read-only here; its edits go nowhere (the card opens the editor). */
class NoOpValueLambda(private val kind: Int) : Function1Callback {
	override fun invoke(value: Any?): Any? = Unit
}
