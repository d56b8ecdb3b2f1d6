package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The report header's scroll offset, read through derivedStateOf: the first visible item's scroll
 * offset, capped at maxOffset and, while the input bar shows, at threshold (200dp in pixels).
 * TaskContinuation's tag 15 lifts maxOffset to infinity while the input is hidden.
 */
class ScrollOffsetCalculation(
    private val listState: LazyListState,
    private val threshold: Float,
    private val inputVisible: State<Boolean>,
    private val maxOffset: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val limit = if (inputVisible.value) minOf(threshold, maxOffset.floatValue) else maxOffset.floatValue
        return minOf(listState.firstVisibleItemScrollOffset.toFloat(), limit).toInt()
    }
}

/** The cards overlay's effect when the report has no cards to show: the request to show them is reset. */
class EmptyCardsEffect(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val cardsVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? {
        val block: suspend CoroutineScope.() -> kotlin.Unit = { if (cardsVisible.value) cardsVisible.value = false }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}

/**
 * The report's opening effect, keyed on the question, the loading flag, the opening text and
 * isFollowup: once the report has loaded, its opening (or the fallback text when blank) is typed
 * into openingText, then the input bar is shown. A follow-up report, or one whose input already
 * shows, gets the whole text at once.
 */
class OpeningEffect(
    private val isFollowup: Boolean,
    private val context: Context,
    private val reportState: State<ReportUiState>,
    private val openingText: MutableState<String>,
    private val inputVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? {
        val block: suspend CoroutineScope.() -> kotlin.Unit = { typeOpening() }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    private suspend fun typeOpening() {
        val state = reportState.value
        if (state.loading) return
        val report = state.report ?: return
        val full = report.opening.ifBlank { context.getString(app.pelreria.R.string.report_opening_fallback) }
        if (isFollowup || inputVisible.value) {
            openingText.value = full
            inputVisible.value = true
            return
        }
        for (end in 1..full.length) {
            openingText.value = full.substring(0, end)
            kotlinx.coroutines.delay(30)
        }
        inputVisible.value = true
    }
}
