package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The report screen's two bottom actions. The scroll-down button scrolls the list to its last item
 * and brings the bottom marker into view. The input bar's send (kind 9) asks the typed follow-up
 * question about the reading; the view model ignores it while another answer is being generated.
 */
class ScrollOrSendAction private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : Function0Callback {
    constructor(scope: CoroutineScope, listState: LazyListState, bottomRequester: BringIntoViewRequester, inputVisible: MutableState<Any?>) :
        this(0, scope, listState, bottomRequester, inputVisible)
    constructor(viewModel: QuestionViewModel, readingId: String, inputText: MutableState<Any?>, questionState: State<*>, kind: Int) :
        this(kind, viewModel, readingId, inputText, questionState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            9 -> (first as QuestionViewModel).ask(second as String, (third as MutableState<Any?>).value as String)
            else -> {
                val listState = second as LazyListState
                (first as CoroutineScope).launch {
                    val count = listState.layoutInfo.totalItemsCount
                    if (count > 0) listState.animateScrollToItem(count - 1)
                    (third as BringIntoViewRequester).bringIntoView()
                }
            }
        }
        return kotlin.Unit
    }
}
