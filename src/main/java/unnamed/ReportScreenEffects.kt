package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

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

/**
 * The report header's tab click: tab 0 (interpretation) scrolls the list to its first item, tab 1
 * (follow-up) to the second, the same indices the header reads back as the selected tab. Nothing
 * scrolls while a navigation overlay is pending.
 */
class ScrollCallback(
    private val scope: CoroutineScope,
    private val pendingNavigation: State<Any?>,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") inputVisible: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Callback1 {
    override fun invoke(tab: Any?): Any? {
        if (pendingNavigation.value != null) return kotlin.Unit
        scope.launch { listState.animateScrollToItem(tab as Int) }
        return kotlin.Unit
    }
}

/**
 * The related-profile sheet's content: the profile's nickname as its title, in the padding and
 * type of the personalised-reading sheet beside it.
 */
class ProfileSheetContent(
    private val profile: app.pelreria.data.remote.dto.RelatedProfileInfoDto,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val fonts: FollowupItemState,
) : ComposeLambda3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposableCalls.run(composer as androidx.compose.runtime.Composer) {
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)
            ) {
                androidx.compose.material3.Text(
                    profile.nickname,
                    color = androidx.compose.ui.graphics.Color(ColorValue.baseColor.toULong()),
                    fontSize = 20.sp,
                    fontFamily = fonts.titleContentColor,
                )
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(24.dp))
            }
        }
        return kotlin.Unit
    }
}
