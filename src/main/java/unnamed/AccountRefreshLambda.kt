package unnamed

import app.pelreria.data.local.AccountSnapshotStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.LocalDate
import java.time.format.DateTimeParseException
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The report screen's answer effect (LaunchedEffect block, keyed on the answer count and the input's
 * visibility): while the input shows and there are follow-ups, scrolls the list to its last item and
 * brings the bottom into view (the account refresh that stood here is in AccountRefresher.kt).
 */
class AccountRefreshLambda(
    private val listState: LazyListState,
    private val bottomRequester: BringIntoViewRequester,
    private val inputVisible: MutableState<Boolean>,
    private val questionState: State<QuestionState>,
    private val continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? {
        val block: suspend CoroutineScope.() -> kotlin.Unit = { pollLoop(listState, inputVisible, questionState, bottomRequester) }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    suspend fun pollLoop(
        cycler: LazyListState,
        enabled: MutableState<Boolean>,
        state: State<QuestionState>,
        dispatcher: BringIntoViewRequester
    ) {
        if (!enabled.value) return
        // Nothing waits or scrolls when the input is hidden or there is no follow-up yet.
        if (state.value.messages.isEmpty()) return
        delay(80)
        val first = cycler.layoutInfo.totalItemsCount
        val target = first - 1
        // With zero items the target is -1 and no scroll happens.
        if (target >= 0) {
            cycler.animateScrollToItem(target)
        }
        delay(48)
        dispatcher.bringIntoView()
    }
}
