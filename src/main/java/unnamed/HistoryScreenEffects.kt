package unnamed

import androidx.compose.ui.text.font.FontFamily
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.pelreria.R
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

/** Kind 8: the retry button of the history error state; a key click's feedback, then the retry. */
class ViewClickLambda(private val view: View, private val onRetry: Function0Callback, private val kind: Int) : Function0Callback {
	override fun invoke(): Any? {
		view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
		return onRetry.invoke()
	}
}

/** Kind 3: the retry button's label in the history font. */
class ButtonLabelLambda(private val fonts: AppFonts, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
	/** A button label of its own text in the font a TextFont carries (ChatScreenContent's buttons). */
	constructor(label: String, font: TextFont, kind: Int) : this(font.family.let { AppFonts(it, it, it, it, it) }, kind) {
		this.label = label
	}

	private var label: String? = null

	private val body: @Composable () -> Unit = {
		Text(label ?: stringResource(R.string.history_retry_button), color = Color.White, fontSize = 15.sp, fontFamily = fonts.fontFamily)
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}
}
