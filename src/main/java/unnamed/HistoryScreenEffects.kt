package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 6: the history screen's first load, both lists and the balance. */
class EffectLambdas(
	private val viewModel: HistoryViewModel,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
	private val kind: Int
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			6 -> viewModel.load()
			else -> throw IllegalArgumentException("EffectLambdas kind $kind is not written yet")
		}
	}
}

/** Kind 1: a new history tab drops the pending scroll target and highlight of the last one. */
class TabEffectLambda(
	private val uiState: State<HistoryUiState>,
	private val scrollTargetState: MutableState<String?>,
	private val highlightState: MutableState<String?>,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
	private val kind: Int
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		scrollTargetState.value = null
		highlightState.value = null
	}
}
