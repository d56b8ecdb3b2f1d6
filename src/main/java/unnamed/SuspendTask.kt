package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope

/** Sends the question kept after the yellow light for the reading, as the block the Java callers launch. */
@Suppress("UNCHECKED_CAST")
class SuspendTask private constructor(body: Function2<CoroutineScope, Continuation<Unit>, Any?>) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by body {
    constructor(viewModel: DivinationViewModel2, readingId: String, question: String, completion: Continuation<*>?, flags: Int) :
        this(selectFinalQuestionTask(viewModel, readingId, question) as Function2<CoroutineScope, Continuation<Unit>, Any?>)

    /** An anchored drag's body for the latest anchors: [block] runs with the drag state and them. */
    constructor(block: ComposeLambda3, state: AnchoredOffsetNode.DragState, completion: Continuation<*>?, flags: Int) :
        this(anchoredDragTask(block, state) as Function2<CoroutineScope, Continuation<Unit>, Any?>)
}

private fun anchoredDragTask(block: ComposeLambda3, state: AnchoredOffsetNode.DragState): suspend CoroutineScope.() -> Unit =
    { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(state, state.anchors(), continuation) } }

private fun selectFinalQuestionTask(viewModel: DivinationViewModel2, readingId: String, question: String): suspend CoroutineScope.() -> Unit =
    { viewModel.selectFinalQuestion(readingId, question) }
